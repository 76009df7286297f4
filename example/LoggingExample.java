/*
 * Configures log4j, writes messages and an exception through the shared console logger, changes
 * that logger's level, then sends messages through log4j wrappers that LogFactory names after an
 * object, a type or nothing.
 */
import org.apache.log4j.BasicConfigurator;

import Jalriza.Logging.ILogger;
import Jalriza.Logging.LogFactory;
import Jalriza.Logging.LogLevel;

/**
 * Plays the calling program: configures log4j, then logs through LogFactory's loggers.
 */
public class LoggingExample
{
    /**
     * Runs the example
     * @param args not used
     */
    public static void main( String[] args )
    {
        // Gives log4j's root logger a console appender, which the GetLog wrappers below write
        // through.
        BasicConfigurator.configure();

        ILogger console = LogFactory.GetConsoleLogger();
        console.LogMsg( LogLevel.WARN, "Disk space is low" );
        console.LogMsg( LogLevel.DEBUG, "Cache holds 12 entries" );
        console.LogMsg( "Logged at the console logger's own level" );

        system.Exception ex = new system.Exception( "The file could not be opened" );
        ex.set_HelpLink( "help/files.html" );
        console.LogMsg( LogLevel.ERROR, "Loading failed", ex );

        // This level is shared by every caller of GetConsoleLogger and is the only level
        // IsLogLevelEnabled reports, so DEBUG prints true and INFO false.
        console.SetLogLevel( LogLevel.DEBUG );
        System.out.println( "DEBUG enabled: " + console.IsLogLevelEnabled( LogLevel.DEBUG ) );
        System.out.println( "INFO enabled: " + console.IsLogLevelEnabled( LogLevel.INFO ) );

        ILogger objectLog = LogFactory.GetLog( new LoggingExample() );
        objectLog.LogMsg( LogLevel.INFO, "From GetLog( Object )" );
        objectLog.LogMsg( "Loading failed", ex );
        LogFactory.GetLog( new system.Type() ).LogMsg( LogLevel.WARN, "From GetLog( Type )" );
        // A flag or a null argument both yield a wrapper on the log4j logger with the empty name;
        // TRACE goes out at log4j's INFO priority.
        LogFactory.GetLog( true ).LogMsg( LogLevel.ERROR, "From GetLog( true )" );
        LogFactory.GetLog( (Object) null ).LogMsg( LogLevel.TRACE, "From GetLog( null )" );
    }
}
