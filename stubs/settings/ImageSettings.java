// Stand-in for CropIwa's image settings (com.steelkiwi:cropiwa, not served): nothing the stand-in reads.
package settings;

public final class ImageSettings {
}
