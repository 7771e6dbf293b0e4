package scheduling;

/** Stand-in for a minified datatransport scheduler work item (not served under this name). */
public interface ScheduledWork {
    Object perform();
}
