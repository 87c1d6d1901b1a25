/*
 * Two-field data holder: a nullable flower count and a content string.
 */
package app.bean;

import app.annotations.AlternateName;

public class FlowerBody {
    @AlternateName("flowers")
    public Integer flowers;
    @AlternateName("content")
    public String content;
}
