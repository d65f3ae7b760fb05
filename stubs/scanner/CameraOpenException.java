// Stand-in for the scanner plugin's CameraOpenException: thrown when the camera cannot be opened.
package scanner;

public class CameraOpenException extends Exception {}
