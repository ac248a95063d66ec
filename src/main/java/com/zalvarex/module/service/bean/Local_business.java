/*
 * Three nested holders form a small tree: ConditionData keeps a list of ConditionGroup, and each
 * group carries a ConditionType, its own select flag and a list of Condition entries with name,
 * value and select. Every level has only plain getters and setters without checks, so lists stay
 * null until set.
 */
package com.zalvarex.module.service.bean;

import java.util.List;

/**
 * Filter conditions of the invoice list: groups (cost type, plate) of selectable conditions.
 */
public class Local_business {

    /**
     * Only these two kinds of group exist; a new filter kind needs a new constant here.
     */
    public enum ConditionType {
        CostType, PlateNumber
    }

    public static class Condition {
        private String name;
        private String value;
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * The flag belongs to this entry alone; nothing here clears the other entries, so single
         * or multiple choice is up to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class ConditionGroup {
        private ConditionType type;
        private boolean select;
        private List<Condition> conditions;

        public ConditionType getType() {
            return type;
        }

        public void setType(ConditionType type) {
            this.type = type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<Condition> getConditions() {
            return conditions;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * this group.
         */
        public void setConditions(List<Condition> conditions) {
            this.conditions = conditions;
        }
    }

    public static class ConditionData {
        private List<ConditionGroup> groups;

        public List<ConditionGroup> getGroups() {
            return groups;
        }

        public void setGroups(List<ConditionGroup> groups) {
            this.groups = groups;
        }
    }
}
