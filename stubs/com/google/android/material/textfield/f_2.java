// Stands in for Material's package-private clear-text end-icon delegate (not reachable from outside its package).
package com.google.android.material.textfield;

public abstract class f_2 extends q_2 {
}
