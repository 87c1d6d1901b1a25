/*
 * Contract for turning one Glide resource into another under given decode options.
 */
package app.image.transform;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ImageTransform {
    Resource transform(Resource resource, Options options);
}
