// Stand-in for the scanner plugin's AlreadyStartedException: thrown when the scanner is started twice.
package scanner;

public class AlreadyStartedException extends Exception {}
