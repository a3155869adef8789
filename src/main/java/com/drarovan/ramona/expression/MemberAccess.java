/*
 * Holds the target node and member name of target.member. The parser chains these from left to
 * right, so a.b.c nests as (a.b).c.
 */
package com.drarovan.ramona.expression;

/**
 * {@code target.member}: the target is another parsed node.
 */
public class MemberAccess {

    private final Object target;
    private final String memberName;

    public MemberAccess(final Object target, final String memberName) {
        this.target = target;
        this.memberName = memberName;
    }

    public Object getTarget() {
        return target;
    }

    public String getMemberName() {
        return memberName;
    }
}
