package Jalriza.Logging;

/**
 * An interface for logging
 */
public interface ILogger
{
    /**
     * Gets the log level of the logger
     * @return the log level
     */
    public LogLevel GetLogLevel();

    /**
     * Returns whether a logging level can be output
     * @param level the logging level in question
     * @return true if the level can be outputed
     */
    public Boolean IsLogLevelEnabled(LogLevel level);

    /**
     * Logs an exception with the current logging level
     * @param ex the exception to be logged
     */
    public void LogMsg(system.Exception ex);

    /**
     * Logs a message with the current logging level
     * @param message the messaging to be logged
     */
    public void LogMsg(String message);

    /**
     * Logs a message with the specified level
     * @param level the logging level of the message
     * @param message the message to be logged
     */
    public void LogMsg(LogLevel level, String message);

    /**
     * Logs a message and an exception with the current logging level
     * @param message the message to be logged
     * @param ex the exception to be logged
     */
    public void LogMsg(String message, system.Exception ex);

    /**
     * Logs a message and exception with the specified logging level
     * @param level the logging level
     * @param message the message to be logged
     * @param ex the exception to be logged
     */
    public void LogMsg(LogLevel level, String message, system.Exception ex);

    /**
     * Sets the log level for the logging
     * @param logLevel the log level
     */
    public void SetLogLevel(LogLevel logLevel);


}
