package article;

import java.util.List;

/**
 * A body condition score (BCS) table as the config service returns it: the introduction, the
 * shape options to pick from, and the result text for each score range.
 */
public class ArticleModel {
    /** Introduction, an HTML fragment. */
    public String desc;
    /** Heading above the shape options. */
    public String optionTitle;
    /** Hint shown with the result. */
    public String tips;
    public List<ArticleData> options;
    public List<ResultItem> result;

    /** One body shape to compare the pet with. */
    public static class ArticleData {
        public String title;
        public String content;
        /** Storage path of the picture, relative to the storage base address. */
        public String image;
    }

    /** The verdict for the shapes whose 1-based option numbers are listed in range. */
    public static class ResultItem {
        public int[] range;
        public String title;
        public String content;
    }
}
