// Stand-in for the scanner plugin's NoCameraException: thrown when no camera is available.
package scanner;

public class NoCameraException extends Exception {}
