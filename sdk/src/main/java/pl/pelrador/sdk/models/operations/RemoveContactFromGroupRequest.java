/*
 * Carries the two numeric path parameters for removing a contact from a group, with a Builder and
 * with* setters that mutate in place; equals, hashCode and toString all cover both ids.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

/**
 * Remove contact from group
 */
public class RemoveContactFromGroupRequest {

  @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=id")
  private long id;

  /**
   * Bound to the path placeholder group_id, so this is the one field whose placeholder name
   * differs from its Java name.
   */
  @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=group_id")
  private long groupId;

  /**
   * Primitive longs mean neither id can be null; an id whose Builder setter was never called
   * arrives here as 0.
   */
  @JsonCreator
  public RemoveContactFromGroupRequest(
      long id,
      long groupId) {
    this.id = id;
    this.groupId = groupId;
  }

  public long id() {
    return id;
  }

  public long groupId() {
    return groupId;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Changes this request in place and returns it rather than a copy.
   */
  public RemoveContactFromGroupRequest withId(long id) {
    this.id = id;
    return this;
  }

  public RemoveContactFromGroupRequest withGroupId(long groupId) {
    this.groupId = groupId;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoveContactFromGroupRequest other = (RemoveContactFromGroupRequest) o;
    return
        Utils.enhancedDeepEquals(this.id, other.id) &&
        Utils.enhancedDeepEquals(this.groupId, other.groupId);
  }

  @Override
  public int hashCode() {
    return Utils.enhancedHash(
        id, groupId);
  }

  @Override
  public String toString() {
    return Utils.toString(RemoveContactFromGroupRequest.class,
        "id", id,
        "groupId", groupId);
  }

  /**
   * Both fields start at 0 until their setter runs; build() passes them straight to the
   * constructor with no range check, so zero or negative ids reach the request unchanged.
   */
  public final static class Builder {

    private long id;

    private long groupId;

    private Builder() {
      // force use of static builder() method
    }


    public Builder id(long id) {
      this.id = id;
      return this;
    }


    public Builder groupId(long groupId) {
      this.groupId = groupId;
      return this;
    }

    public RemoveContactFromGroupRequest build() {

      return new RemoveContactFromGroupRequest(
          id, groupId);
    }

  }
}
