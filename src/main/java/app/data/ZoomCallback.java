package app.data;

/** Callback handed to a ZoomCommand. */
public interface ZoomCallback
{
}
