// Stand-in for the .NET System.Exception type: only the members that the converted code calls,
// each computed from the exception's own Java stack trace.
package system;

/**
 * An unchecked exception carrying the .NET Exception properties that the logger prints.
 */
public class Exception extends RuntimeException
{
    private String m_helpLink = null;

    /**
     * Creates the exception with its message
     * @param message the message of the exception
     */
    public Exception( String message )
    {
        super( message );
    }

    /**
     * Gets the help link
     * @return the link last set, or null
     */
    public String get_HelpLink()
    {
        return m_helpLink;
    }

    /**
     * Sets the help link
     * @param helpLink the link to a help file for the exception
     */
    public void set_HelpLink( String helpLink )
    {
        m_helpLink = helpLink;
    }

    /**
     * Gets the source of the exception
     * @return the class name of the top stack frame
     */
    public String get_Source()
    {
        return getStackTrace()[0].getClassName();
    }

    /**
     * Gets the stack trace as text
     * @return the stack frames, one line a frame
     */
    public String get_StackTrace()
    {
        StringBuilder text = new StringBuilder();
        for( StackTraceElement frame : getStackTrace() )
        {
            text.append( text.length() > 0 ? "\n" : "" ).append( frame );
        }

        return text.toString();
    }

    /**
     * Gets the method that threw the exception
     * @return the method name of the top stack frame
     */
    public String get_TargetSite()
    {
        return getStackTrace()[0].getMethodName();
    }
}
