// A small stand-in for the B4A library class of this name, written from this app's calls: the
// reading screens keep one in a process global and never use it.
package anywheresoftware.b4a.audio;

/**
 * Empty here; B4A's MediaPlayerStream plays audio streams from online sources.
 */
public class MediaPlayerStreamWrapper {
}
