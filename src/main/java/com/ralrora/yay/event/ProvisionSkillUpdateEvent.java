package com.ralrora.yay.event;

/**
 * Posted when a skill's settings or order taking changed, so my skills reload.
 */
public class ProvisionSkillUpdateEvent {
}
