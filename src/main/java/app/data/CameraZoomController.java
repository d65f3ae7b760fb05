/*
 * Bundles a fixed zoom limit and the dispatcher given at construction with one atomic busy flag,
 * plus one logger shared by every instance.
 */
package app.data;

import dispatch.Dispatcher;
import logging.TagLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Camera zoom state: maxZoom of 0 or less means no upper bound; busy is set while a zoom runs.
 */
public final class CameraZoomController
{
	public static final TagLogger LOGGER = new TagLogger("ZoomController");

	public final Dispatcher dispatcher;
	public final float maxZoom;
	/**
	 * Being atomic, the flag can be claimed with compareAndSet so that two callers cannot both see
	 * it clear.
	 */
	public final AtomicBoolean busy = new AtomicBoolean();

	public CameraZoomController(Dispatcher dispatcher, float maxZoom)
	{
		this.dispatcher = dispatcher;
		this.maxZoom = maxZoom;
	}
}
