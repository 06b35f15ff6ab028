package com.ralrora.yay.event;

/**
 * Posted when a skill application was sent, so the skills to apply for reload.
 */
public class UnProvisionSkillUpdateEvent {
}
