// Stand-in for the .NET System.Type type: the converted code only takes an instance of it.
package system;

/**
 * A plain class that a caller can create and hand to LogFactory.GetLog( Type ).
 */
public class Type
{
}
