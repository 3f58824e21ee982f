// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: a function interface (implemented by AdInfoProvider).
package functions;

public interface Function {
}
