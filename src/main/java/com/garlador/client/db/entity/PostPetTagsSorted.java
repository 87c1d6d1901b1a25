/*
 * Room view over PostPetTags that orders rows by sort, then by petId descending.
 */
package com.garlador.client.db.entity;

import androidx.room.DatabaseView;

@DatabaseView("SELECT * FROM PostPetTags ORDER BY sort ASC, petId DESC")
public class PostPetTagsSorted extends PostPetTagsEntity{
}
