// AndEngine stand-in: how the surface is sized; the stand-in draws nothing.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
