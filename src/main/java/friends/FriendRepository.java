/*
 * Keeps one shared FriendApi, created from the quick service the first time getInstance is called;
 * every later caller gets that same repository.
 */
package friends;

import api.FriendApi;
import app.network3.ApiServices;

/**
 * Holds the friend service used to answer friend requests.
 */
public final class FriendRepository {
	public static volatile FriendRepository instance;
	public final FriendApi api;

	public FriendRepository() {
		api = ApiServices.getQuickService().create(FriendApi.class);
	}

	public static FriendRepository getInstance() {
		if (instance == null) {
			synchronized (FriendRepository.class) {
				// Checked again under the lock so two threads that both saw null do not build two
				// repositories.
				if (instance == null) {
					instance = new FriendRepository();
				}
			}
		}
		return instance;
	}
}
