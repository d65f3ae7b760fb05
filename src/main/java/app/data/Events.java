/*
 * Fourteen final, package-private classes with default constructors, so only code in app.data can
 * name them; since none overrides equals, two instances are equal only when they are the same
 * object.
 */
package app.data;

// The values the event handlers and Registrar encoders take; they carry no fields here.
final class CameraEvent {}
final class FocusEvent {}
final class ImageEvent {}
final class LoadedEvent {}
final class MarkerEvent {}
final class PayloadEvent {}
final class TileEvent {}
final class TwoFieldMessage {}
final class TwoFieldMessageB {}
final class TwoFieldMessageC {}
final class ThreeFieldMessage {}
final class FourFieldMessage {}
final class FourFieldMessageB {}
final class NineFieldMessage {}
