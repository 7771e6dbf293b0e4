// Stands in for a minified Play Core internal lambda over the asset-pack state store (not served).
package androidx.room;

public final class q_2 {
    public q_2(Object a, int b, Object c) {
    }
}
