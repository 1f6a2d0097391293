// Stand-in for androidx.activity's PickVisualMediaRequest: what the system photo picker is asked for,
// the media type (images only, or images and videos) and how many items it may return.
package unnamed;

public final class PickVisualMediaRequest {
    public enum MediaType {
        IMAGE_ONLY,
        IMAGE_AND_VIDEO
    }

    public MediaType mediaType = MediaType.IMAGE_AND_VIDEO;
    public int maxItems = Integer.MAX_VALUE;
}
