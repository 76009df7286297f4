/*
 * Six logging severities, FATAL through TRACE; both loggers switch over these values.
 */
package Jalriza.Logging;

public enum LogLevel
{
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE
}
