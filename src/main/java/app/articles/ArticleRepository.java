package app.articles;

/**
 * Entry point to the article data. The favorites list reads its rows straight from the
 * Articles_Favorite table, so the shared instance is only created here on first use.
 */
public final class ArticleRepository {
    public static volatile ArticleRepository instance;

    public static ArticleRepository getInstance() {
        if (instance == null) {
            synchronized (ArticleRepository.class) {
                if (instance == null) {
                    instance = new ArticleRepository();
                }
            }
        }
        return instance;
    }
}
