// Stand-in for Glide's GlideUrl: an image URL compared by value.
package model;

public record ImageUrl(String url) implements C0.g {
}
