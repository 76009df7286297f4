package Jalriza.Logging;

import system.Type;

/**
 * A factory that will return the desired ILogger object.
 * Currently the only two loggers support are Log4Net or an encapsulate
 * console logging object.
 */
public class LogFactory
{
    /**
     * The protected constructor
     */
    protected LogFactory()
    {
    }

    /**
     * Returns an interface to a ConsoleLog object.
     * Note that the created object is a singleton instance
     * @return the console logging object
     */
    public static ILogger GetConsoleLogger()
    {
        // Always returns the same shared instance, so its level setting is shared too.
        return ConsoleLog.GetInstance();
    }

    /**
     * Returns an interface to a Log4Net object
     * @param bUseConfigFile passed on to the logger, which does not use it
     * @return the Log4Net logging object
     */
    public static ILogger GetLog( Boolean bUseConfigFile )
    {
        // Each GetLog call builds a new wrapper with its own m_logLevel, starting at INFO.
        return new Log4NetLogger( bUseConfigFile );
    }

    /**
     * Returns an interface to a Log4Net object
     * @param obj the object for which logging will be performed on
     * @return the Log4Net logging object
     */
    public static ILogger GetLog( Object obj )
    {
        return new Log4NetLogger( obj );
    }

    public static ILogger GetLog( Type type )
    {
        // system.Type cannot be a java.lang.Class, which is final, so this binds to the Object
        // constructor and names the logger after type's own class.
        return new Log4NetLogger( type );
    }
}
