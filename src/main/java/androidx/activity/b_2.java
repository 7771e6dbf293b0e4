package androidx.activity;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.IntrohcSplashhcScreenhc;

/**
 * The app's merged runnable under a borrowed name: type picks the role, target is what it acts on.
 * Type 3: the splash's app-open load ended, so the splash moves on (target: the splash).
 */
public final class b_2 implements Runnable {
    public final int type;
    public final Object target;

    public b_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 3: {
                IntrohcSplashhcScreenhc.Companion.navigateToNextScreen((IntrohcSplashhcScreenhc) this.target);
                return;
            }
        }
    }
}
