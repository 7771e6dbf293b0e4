/*
 * A one-argument Kotlin function that closes the given activity each time it is called; extending
 * Lambda lets Kotlin code pass it as a (String) -> Unit.
 */
package app.ui2;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MichcPermissionhcActivityhc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The microphone-permission activity's grant callback: takes the granted permission's name and
 * finishes the activity.
 */
public final class DictionaryFragment extends Lambda<Unit> implements Function1<String, Unit> {
    public final MichcPermissionhcActivityhc activity;

    public DictionaryFragment(MichcPermissionhcActivityhc activity) {
        // 1 is the arity this Lambda reports.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String permission) {
        // The permission string is never read; any call finishes the activity.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
