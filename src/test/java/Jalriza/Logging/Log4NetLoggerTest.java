package Jalriza.Logging;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests the log4j wrapper as a caller takes it from LogFactory, reading what log4j writes.
 */
public class Log4NetLoggerTest
{
    /** Each LogLevel, in the order of PRIORITIES */
    private static final LogLevel[] LEVELS = LogLevel.values();
    /** The log4j priority that each level of LEVELS goes to, TRACE as INFO */
    private static final Level[] PRIORITIES = { Level.FATAL, Level.ERROR, Level.WARN, Level.INFO, Level.DEBUG, Level.INFO };

    private StringWriter m_written = new StringWriter();

    /**
     * Configures log4j afresh, writing priority, logger name and message to m_written
     */
    @Before
    public void SetUp()
    {
        LogManager.resetConfiguration();
        Logger.getRootLogger().addAppender( new WriterAppender( new PatternLayout( "%p [%c] %m%n" ), m_written ) );
    }

    /**
     * Leaves log4j unconfigured again
     */
    @After
    public void TearDown()
    {
        LogManager.resetConfiguration();
    }

    /**
     * Takes what log4j wrote since the last call
     * @return the written text
     */
    private String Written()
    {
        String text = m_written.toString();
        m_written.getBuffer().setLength( 0 );
        return text;
    }

    /**
     * Job 4: each way of taking a wrapper names the log4j logger that receives its messages
     */
    @Test
    public void EachGetLogSendsToItsNamedLogger()
    {
        LogFactory.GetLog( this ).LogMsg( LogLevel.WARN, "from object" );
        LogFactory.GetLog( new system.Type() ).LogMsg( LogLevel.WARN, "from type" );
        LogFactory.GetLog( true ).LogMsg( LogLevel.WARN, "from flag" );
        LogFactory.GetLog( (Object) null ).LogMsg( LogLevel.WARN, "from null" );
        new Log4NetLogger( String.class ).LogMsg( LogLevel.WARN, "from class" );
        assertEquals( "WARN [Jalriza.Logging.Log4NetLoggerTest] from object\n"
            + "WARN [system.Type] from type\n"
            + "WARN [] from flag\n"
            + "WARN [] from null\n"
            + "WARN [java.lang.String] from class\n", Written() );
    }

    /**
     * Each level goes to its log4j priority; LogMsg( message ) uses the wrapper's level
     */
    @Test
    public void LogMsgUsesTheMappedPriority()
    {
        ILogger logger = LogFactory.GetLog( true );
        for( int i = 0; i < LEVELS.length; i++ )
        {
            logger.LogMsg( LEVELS[i], "note" );
            assertEquals( LEVELS[i].name(), PRIORITIES[i] + " [] note\n", Written() );
        }

        logger.LogMsg( "note" );
        assertEquals( "INFO [] note\n", Written() );
        logger.SetLogLevel( LogLevel.ERROR );
        logger.LogMsg( "note" );
        assertEquals( "ERROR [] note\n", Written() );
    }

    /**
     * Job 5: a message with an exception is sent as message, line end and the exception's string
     * form, at the mapped priority; a null exception is written as "null"
     */
    @Test
    public void ExceptionOverloadsSendMessageAndExceptionText()
    {
        ILogger logger = LogFactory.GetLog( true );
        system.Exception ex = new system.Exception( "cannot open" );
        for( int i = 0; i < LEVELS.length; i++ )
        {
            logger.LogMsg( LEVELS[i], "load failed", ex );
            assertEquals( LEVELS[i].name(), PRIORITIES[i] + " [] load failed\nsystem.Exception: cannot open\n", Written() );
        }

        logger.SetLogLevel( LogLevel.WARN );
        logger.LogMsg( "load failed", ex );
        assertEquals( "WARN [] load failed\nsystem.Exception: cannot open\n", Written() );
        logger.LogMsg( ex );
        assertEquals( "WARN [] \nsystem.Exception: cannot open\n", Written() );
        logger.LogMsg( LogLevel.ERROR, "load failed", null );
        assertEquals( "ERROR [] load failed\nnull\n", Written() );
    }

    /**
     * Job 6: IsLogLevelEnabled answers from the log4j logger's level, whatever SetLogLevel was
     * given
     */
    @Test
    public void IsLogLevelEnabledFollowsLog4jConfiguration()
    {
        ILogger logger = LogFactory.GetLog( this );
        logger.SetLogLevel( LogLevel.DEBUG );
        Level[] configured = { Level.FATAL, Level.ERROR, Level.WARN, Level.INFO, Level.DEBUG };
        for( Level level : configured )
        {
            Logger.getLogger( Log4NetLoggerTest.class ).setLevel( level );
            for( int i = 0; i < LEVELS.length; i++ )
            {
                assertEquals( level + " " + LEVELS[i], PRIORITIES[i].isGreaterOrEqual( level ), logger.IsLogLevelEnabled( LEVELS[i] ) );
            }
        }
    }
}
