package app.data;

/** Zoom limits handed to a ZoomCommand. */
public interface ZoomLimits
{
}
