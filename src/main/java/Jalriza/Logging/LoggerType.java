/*
 * Two logger kinds, matching the ConsoleLog and Log4NetLogger classes in this package.
 */
package Jalriza.Logging;

public enum LoggerType
{
    Console,
    Log4Net
}
