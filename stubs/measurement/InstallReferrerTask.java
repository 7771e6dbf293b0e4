// Stands in for a measurement internal install-referrer task (not served).
package measurement;

public class InstallReferrerTask {
    public InstallReferrerClient owner;
    public String packageName;
}
