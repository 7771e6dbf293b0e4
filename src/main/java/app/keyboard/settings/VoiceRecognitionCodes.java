package app.keyboard.settings;

/**
 * The voice recognition codes the repository is handed. Nothing reads from it yet; it is only
 * built by the app module and kept by DataRepository.
 */
public final class VoiceRecognitionCodes {
}
