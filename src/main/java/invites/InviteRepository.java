/*
 * Builds one shared repository on first request, its FamilyApi created from the quick service;
 * volatile lets other threads see a fully built instance.
 */
package invites;

import app.network.api.FamilyApi;
import app.network3.ApiServices;

/**
 * Holds the family service used to answer family invitations.
 */
public final class InviteRepository {
	public static volatile InviteRepository instance;
	public final FamilyApi api;

	public InviteRepository() {
		api = ApiServices.getQuickService().create(FamilyApi.class);
	}

	public static InviteRepository getInstance() {
		if (instance == null) {
			synchronized (InviteRepository.class) {
				// Checked again under the lock so racing threads create only one instance.
				if (instance == null) {
					instance = new InviteRepository();
				}
			}
		}
		return instance;
	}
}
