package Jalriza.Logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests the shared console logger as a caller takes it from LogFactory.
 */
public class ConsoleLogTest
{
    /** Each LogLevel, in the order of HEADERS */
    private static final LogLevel[] LEVELS = LogLevel.values();
    /** The header that each level of LEVELS prints */
    private static final String[] HEADERS = { "FATAL ERROR", "ERROR", "WARNING", "INFO", "DEBUG", "DEBUG" };

    private ILogger m_logger = null;
    private LogLevel m_savedLevel = null;
    private PrintStream m_savedOut = null;
    private ByteArrayOutputStream m_out = new ByteArrayOutputStream();

    /**
     * Takes the console logger and captures standard output
     */
    @Before
    public void SetUp()
    {
        m_logger = LogFactory.GetConsoleLogger();
        m_savedLevel = m_logger.GetLogLevel();
        m_savedOut = System.out;
        System.setOut( new PrintStream( m_out, true ) );
    }

    /**
     * Restores standard output and the shared logger's level
     */
    @After
    public void TearDown()
    {
        System.setOut( m_savedOut );
        m_logger.SetLogLevel( m_savedLevel );
    }

    /**
     * Takes what was printed since the last call
     * @return the printed text
     */
    private String Printed()
    {
        String text = m_out.toString();
        m_out.reset();
        return text;
    }

    /**
     * The text that an exception overload prints
     * @param header the header of the level
     * @param message the message
     * @param ex the exception
     * @return the header block followed by the exception's blocks
     */
    private static String ExceptionText( String header, String message, system.Exception ex )
    {
        return "\n" + header + " --\n" + message + "\n"
            + "\nMessage ---\n" + ex.getMessage() + "\n"
            + "\nHelpLink ---\n" + ex.get_HelpLink() + "\n"
            + "\nSource ---\n" + ex.get_Source() + "\n"
            + "\nStackTrace ---\n" + ex.get_StackTrace() + "\n"
            + "\nTargetSite ---\n" + ex.get_TargetSite() + "\n";
    }

    /**
     * Job 1: a message prints under the header of its level
     */
    @Test
    public void LogMsgPrintsTheHeaderOfItsLevelThenTheMessage()
    {
        for( int i = 0; i < LEVELS.length; i++ )
        {
            m_logger.LogMsg( LEVELS[i], "disk is full" );
            assertEquals( LEVELS[i].name(), "\n" + HEADERS[i] + " --\ndisk is full\n", Printed() );
        }
    }

    /**
     * A null level throws before anything prints
     */
    @Test
    public void LogMsgWithNullLevelThrowsAndPrintsNothing()
    {
        try
        {
            m_logger.LogMsg( null, "lost" );
            fail( "no exception" );
        }
        catch( NullPointerException e )
        {
            assertEquals( "", Printed() );
        }
    }

    /**
     * Job 2: the three exception overloads print the header block, then the exception's blocks,
     * whatever the logger's level
     */
    @Test
    public void ExceptionOverloadsPrintTheExceptionBlocksAtEveryLevel()
    {
        system.Exception ex = new system.Exception( "cannot open" );
        ex.set_HelpLink( "help/open.html" );
        for( int i = 0; i < LEVELS.length; i++ )
        {
            m_logger.LogMsg( LEVELS[i], "load failed", ex );
            assertEquals( LEVELS[i].name(), ExceptionText( HEADERS[i], "load failed", ex ), Printed() );
        }

        m_logger.SetLogLevel( LogLevel.WARN );
        m_logger.LogMsg( "load failed", ex );
        assertEquals( ExceptionText( "WARNING", "load failed", ex ), Printed() );
        m_logger.LogMsg( ex );
        assertEquals( ExceptionText( "WARNING", "", ex ), Printed() );
    }

    /**
     * A null exception throws after the header block has printed
     */
    @Test
    public void NullExceptionThrowsAfterTheHeaderBlock()
    {
        try
        {
            m_logger.LogMsg( LogLevel.ERROR, "load failed", null );
            fail( "no exception" );
        }
        catch( NullPointerException e )
        {
            assertEquals( "\nERROR --\nload failed\n", Printed() );
        }
    }

    /**
     * Job 3: the level set is the one LogMsg( message ) uses, the only one enabled, and shared by
     * every caller
     */
    @Test
    public void SetLogLevelIsUsedEnabledAloneAndShared()
    {
        m_logger.SetLogLevel( LogLevel.INFO );
        assertTrue( m_logger.IsLogLevelEnabled( LogLevel.INFO ) );
        assertFalse( m_logger.IsLogLevelEnabled( LogLevel.WARN ) );
        assertFalse( m_logger.IsLogLevelEnabled( LogLevel.DEBUG ) );

        m_logger.SetLogLevel( LogLevel.FATAL );
        m_logger.LogMsg( "stopping" );
        assertEquals( "\nFATAL ERROR --\nstopping\n", Printed() );
        assertTrue( m_logger.IsLogLevelEnabled( LogLevel.FATAL ) );
        assertFalse( m_logger.IsLogLevelEnabled( LogLevel.INFO ) );

        assertEquals( LogLevel.FATAL, LogFactory.GetConsoleLogger().GetLogLevel() );
    }
}
