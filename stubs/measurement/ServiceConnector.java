// Stands in for a measurement internal service connection (not served).
package measurement;

public class ServiceConnector {
    public MeasurementServiceBinder service;
    public Object runtime;
}
