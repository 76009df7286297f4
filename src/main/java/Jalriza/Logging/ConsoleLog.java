package Jalriza.Logging;

import system.Console;

/// <summary>
/// A simple accessor to the static console logging instance
/// </summary>
public class ConsoleLog implements ILogger
{
    /**
     * One shared instance serves every caller, so a level set through SetLogLevel applies to every
     * user of the console logger.
     */
    private static ConsoleLog instance = null;
    private LogLevel m_logLevel = LogLevel.INFO;
    private static Object padlock = new Object();

    /**
     * The lock is taken on every call, not only the first, so only one instance is ever created
     * even when threads race.
     */
    public static ConsoleLog GetInstance()
    {
        synchronized (padlock)
        {
            if( null == instance )
            {
                instance = new ConsoleLog();
            }

            return instance;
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
    public Boolean IsLogLevelEnabled( LogLevel level )
    {
        // Only an exact match counts. With the level at INFO, both WARN and DEBUG return false.
        if( m_logLevel == level ) return true;

        return false;
    }

    /**
     * Logs an exception message with the log level
     * @param ex the exception being logged
     */
    public void LogMsg( system.Exception ex )
    {
        // The empty message still prints a header block for the current level before the exception
        // details.
        OutputMessage( m_logLevel, "", ex );
    }

    /**
     * Logs a message with the log level
     * @param message the message being logged
     */
    public void LogMsg( String message )
    {
        OutputMessage( m_logLevel, message );
    }

    /**
     * Logs a message with the log level and message parameters
     * @param level the log level of the message
     * @param message the message being logged
     */
    public void LogMsg(LogLevel level, String message )
    {
        OutputMessage( level, message );
    }

    /**
     * Logs a message and exception with the log level
     * @param message the message being logged
     * @param ex the exception being logged
     */
    public void LogMsg(String message, system.Exception ex )
    {
        OutputMessage( m_logLevel, message, ex );
    }

    /**
     * Logs a message and an exception with the log level and message parameters
     * @param level the log level of the message
     * @param message the message being logged
     * @param ex the exception being logged
     */
    public void LogMsg(LogLevel level, String message, system.Exception ex )
    {
        OutputMessage( level, message, ex );
    }

    /**
     * Logs an exception to the console
     * @param e the exception
     */
    private void OutputException( system.Exception e )
    {
        // Each value is substituted into the {0} placeholder. A null exception throws here, after
        // the message block has already printed.
        Console.WriteLine( "\nMessage ---\n{0}", e.getMessage() );
        Console.WriteLine( "\nHelpLink ---\n{0}", e.get_HelpLink() );
        Console.WriteLine( "\nSource ---\n{0}", e.get_Source() );
        Console.WriteLine( "\nStackTrace ---\n{0}", e.get_StackTrace() );
        Console.WriteLine( "\nTargetSite ---\n{0}", e.get_TargetSite() );
    }

    /**
     * Outputs a message to the console
     * @param level the log level for the message
     * @param message the message to log to the console
     */
    private void OutputMessage( LogLevel level, String message )
    {
        // There is no default case, so a null level throws NullPointerException from the enum
        // switch and nothing prints.
        switch( level )
        {
        case FATAL:
            Console.WriteLine( "\nFATAL ERROR --\n{0}", message );
            break;
        case ERROR:
            Console.WriteLine( "\nERROR --\n{0}", message );
            break;
        case WARN:
            Console.WriteLine( "\nWARNING --\n{0}", message );
            break;
        case INFO:
            Console.WriteLine( "\nINFO --\n{0}", message );
            break;
        case DEBUG:
            Console.WriteLine( "\nDEBUG --\n{0}", message );
            break;
        case TRACE:
            Console.WriteLine( "\nDEBUG --\n{0}", message );
            break;
        }
    }

    /**
     * Outputs a message and an exception to the console
     * @param level the log level for the message
     * @param message the message to log to the console
     * @param ex the exception to log
     */
    private void OutputMessage( LogLevel level, String message, system.Exception ex )
    {
        switch( level )
        {
        case FATAL:
            Console.WriteLine( "\nFATAL ERROR --\n{0}", message );
            break;
        case ERROR:
            Console.WriteLine( "\nERROR --\n{0}", message );
            break;
        case WARN:
            Console.WriteLine( "\nWARNING --\n{0}", message );
            break;
        case INFO:
            Console.WriteLine( "\nINFO --\n{0}", message );
            break;
        case DEBUG:
            Console.WriteLine( "\nDEBUG --\n{0}", message );
            break;
        case TRACE:
            Console.WriteLine( "\nDEBUG --\n{0}", message );
            break;
        }

        // Output never consults IsLogLevelEnabled, so the exception details print at every level.
        OutputException( ex );
    }

    /**
     * Sets the log level for writing messages to console
     * @param level the log level
     */
    public void SetLogLevel( LogLevel level )
    {
        m_logLevel = level;
    }
}
