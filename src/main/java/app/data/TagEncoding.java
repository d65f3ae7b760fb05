/*
 * Encodings a tag can be marked with; DEFAULT is the only one.
 */
package app.data;

public enum TagEncoding
{
	DEFAULT
}
