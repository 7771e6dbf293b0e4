// Stands in for a minified measurement internal evaluation context (not served).
package u;

public class c_2 {
    public c_2 a() {
        return new c_2();
    }

    public void i(String id, Object body) {
    }
}
