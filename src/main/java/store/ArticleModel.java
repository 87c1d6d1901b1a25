package store;

import java.util.List;

/**
 * Body condition score test content as the server sends it (read with Gson): the intro page
 * (desc), the question with its picture options, the tips, and the result texts, each for a range
 * of option indexes.
 */
public class ArticleModel {
    /** Intro text, HTML. */
    public String desc;
    /** Title above the options. */
    public String optionTitle;
    /** Hint shown with the result. */
    public String tips;
    public List<ArticleData> options;
    public List<ResultItem> result;

    /** One picture option, or one entry of the test's main list. */
    public static class ArticleData {
        public String title;
        public String content;
        /** Picture path on the image host. */
        public String image;
    }

    /** Result text for the options whose 1-based numbers are listed in range. */
    public static class ResultItem {
        public int[] range;
        public String title;
        public String content;
    }
}
