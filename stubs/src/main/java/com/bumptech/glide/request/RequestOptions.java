// Stand-in for Glide's RequestOptions: see requests.BaseOptions.
package com.bumptech.glide.request;

public class RequestOptions extends requests.BaseOptions {
}
