package sensor

/** The sensor recorder is the location SDK's SensorCollector. */
typealias SensorRecorder = SensorCollector
