package ads;

import app.keyboard.settings.PreferenceStore;

/**
 * Supplies the PreferenceStore behind RewardedInterstitialManager.settingsLazy, looked up by class
 * through owner.c().
 */
public final class RewardedSettingsLazy extends y9.j_2 implements x9.a_2 {
    public final ob.a_2 owner;

    public RewardedSettingsLazy(RewardedInterstitialManager manager) {
        super(0);
        this.owner = manager;
    }

    // Resolves the preference store from the dependency container
    @Override
    public final Object a() {
        return ((t8.p_2) owner.c().s).a().a(null, y9.s_2.a(PreferenceStore.class), null);
    }
}
