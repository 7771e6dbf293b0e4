// Stands in for a minified Play Core asset-pack service internal (not served).
package com.google.android.play.core.assetpacks;

import android.os.Handler;

public class q_2 {
    public t0_2 g;
    public k0_2 h;
    public Source i;
    public Handler m;

    public interface Source {
        Target a();
    }

    public interface Target {
        void d();
    }
}
