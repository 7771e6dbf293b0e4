package v7;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.IntrohcSplashhcScreenhc;

/**
 * The app's merged runnable under a borrowed name: type picks the role, target is what it acts on.
 * Type 1: the splash's app-open load ended, so the splash moves on (target: the splash).
 */
public final class a_2 implements Runnable {
    public final int type;
    public final Object target;

    public a_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1: {
                IntrohcSplashhcScreenhc.Companion.navigateToNextScreen((IntrohcSplashhcScreenhc) this.target);
                return;
            }
        }
    }
}
