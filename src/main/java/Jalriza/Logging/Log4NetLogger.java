package Jalriza.Logging;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Wraps one log4j Logger. m_logLevel only picks the level for overloads called without one;
 * filtering is left to log4j's own configuration.
 */
public class Log4NetLogger implements ILogger
{
    private static Boolean m_configured = false;
    private Logger m_log4NetLogger = null;
    private LogLevel m_logLevel = LogLevel.INFO;

    /**
     * Initializes the log4j logging interface with the logger named by the empty string.
     * @param bUseConfigFile not used
     */
    public Log4NetLogger(Boolean bUseConfigFile)
    {
        m_log4NetLogger = LogManager.getLogger( "" );
    }

    /**
     * Initializes the log4j logging interface given an object.
     * Note that this object may be null which will result in the logger named by the empty string.
     * @param obj the object whose class the log will be associated with
     */
    public Log4NetLogger(Object obj)
    {
        if( null != obj )
        {
            // Uses the runtime class, so an instance of a subclass gets a logger named for that
            // subclass.
            m_log4NetLogger = LogManager.getLogger( obj.getClass() );
        }
        else
        {
            m_log4NetLogger = LogManager.getLogger( "" );
        }
    }

    /**
     * Initializes the log4j logging interface given a Class object.
     * Note that this object may be null which will result in the logger named by the empty string.
     * @param type the class object associated to the log
     */
    public Log4NetLogger(Class type)
    {
        if( null != type )
        {
            m_log4NetLogger = LogManager.getLogger( type );
        }
        else
        {
            m_log4NetLogger = LogManager.getLogger( "" );
        }
    }

    /**
     * Gets the current log level for the logger instance
     * @return the current LogLevel
     */
    public LogLevel GetLogLevel()
    {
        return m_logLevel;
    }

    /**
     * Returns true if the log level can be written to
     * @param level the level being written to
     * @return true if the level can be written too
     */
    public Boolean IsLogLevelEnabled(LogLevel level)
    {
        // Answers from log4j's configuration, not from m_logLevel. TRACE is checked as INFO to
        // match where OutputMessage writes it.
        switch( level )
        {
        case FATAL:
            return m_log4NetLogger.isEnabledFor( Priority.FATAL );
        case ERROR:
            return m_log4NetLogger.isEnabledFor( Priority.ERROR );
        case WARN:
            return m_log4NetLogger.isEnabledFor( Priority.WARN );
        case TRACE:
        case INFO:
            return m_log4NetLogger.isInfoEnabled();
        case DEBUG:
            return m_log4NetLogger.isDebugEnabled();
        }

        // Reached only if LogLevel gains a constant without a case here. A null level throws
        // before this point.
        return false;
    }

    /**
     * Logs an exception message with the log level
     * @param ex the exception being logged
     */
    public void LogMsg(system.Exception ex)
    {
        OutputMessage( m_logLevel, "", ex );
    }

    /**
     * Logs a message with the log level
     * @param message the message being logged
     */
    public void LogMsg(String message)
    {
        OutputMessage( m_logLevel, message );
    }

    /**
     * Logs a message with the log level and message parameters
     * @param level the log level of the message
     * @param message the message being logged
     */
    public void LogMsg(LogLevel level, String message)
    {
        OutputMessage( level, message );
    }

    /**
     * Logs a message and exception with the log level
     * @param message the message being logged
     * @param ex the exception being logged
     */
    public void LogMsg(String message, system.Exception ex)
    {
        OutputMessage( m_logLevel, message, ex );
    }

    /**
     * Logs a message and an exception with the log level and message parameters
     * @param level the log level of the message
     * @param message the message being logged
     * @param ex the exception being logged
     */
    public void LogMsg(LogLevel level, String message, system.Exception ex)
    {
        OutputMessage( level, message, ex );
    }

    /**
     * Outputs a message to the log4j logger
     * @param level the log level for the message
     * @param message the message to log
     */
    private void OutputMessage( LogLevel level, String message )
    {
        // TRACE shares the INFO branch, the same mapping IsLogLevelEnabled uses.
        switch( level )
        {
        case FATAL:
            m_log4NetLogger.fatal( message );
            break;
        case ERROR:
            m_log4NetLogger.error( message );
            break;
        case WARN:
            m_log4NetLogger.warn( message );
            break;
        case TRACE:
        case INFO:
            m_log4NetLogger.info( message );
            break;
        case DEBUG:
            m_log4NetLogger.debug( message );
            break;
        }
    }

    /**
     * Outputs a message and an exception to the log4j logger
     * @param level the log level for the message
     * @param message the message to log
     * @param ex the exception to log
     */
    private void OutputMessage( LogLevel level, String message, system.Exception ex )
    {
        switch( level )
        {
        case FATAL:
            // %s renders the exception through toString, and a null one as "null". Only that
            // string form reaches log4j.
            m_log4NetLogger.fatal( String.format("%s\n%s", message, ex ) );
            break;
        case ERROR:
            m_log4NetLogger.error( String.format("%s\n%s", message, ex ) );
            break;
        case WARN:
            m_log4NetLogger.warn( String.format("%s\n%s", message, ex ) );
            break;
        case INFO:
            m_log4NetLogger.info( String.format("%s\n%s", message, ex ) );
            break;
        case DEBUG:
            m_log4NetLogger.debug( String.format( "%s\n%s", message, ex ) );
            break;
        case TRACE:
            m_log4NetLogger.info( String.format( "%s\n%s", message, ex ) );
            break;
        }
    }

    /**
     * Sets the log level for writing messages
     * @param logLevel the log level
     */
    public void SetLogLevel(LogLevel logLevel)
    {
        m_logLevel = logLevel;
    }
}
