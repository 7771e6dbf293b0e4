// Stands in for Material's package-private end-icon delegate base (not reachable from outside its package).
package com.google.android.material.textfield;

import android.view.View;

public abstract class q_2 {
    public View d;
}
