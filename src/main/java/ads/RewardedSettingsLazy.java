package ads;

import app.keyboard.settings.PreferenceStore;
import org.koin.core.component.KoinComponent;

/**
 * Supplies the PreferenceStore behind RewardedInterstitialManager.settingsLazy, looked up by class
 * through owner.getKoin().
 */
public final class RewardedSettingsLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final KoinComponent owner;

    public RewardedSettingsLazy(RewardedInterstitialManager manager) {
        super(0);
        this.owner = manager;
    }

    // Resolves the preference store from the dependency container
    @Override
    public final Object invoke() {
        return owner.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }
}
