/*
 * Builds a binding from a source by copying the source's key, resolving its target against the
 * context (or leaving it null when the source has none), then completing it. create returns the
 * finished binding, and collect passes the set on to the resolved target only when one exists.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.Set;

import unnamed.ResolveContext;
import unnamed.Validation;

public class DeviceBinding extends AbstractBinding {

    public static DeviceBinding create( BindingSource source, ResolveContext context ) {
        DeviceBinding deviceBinding = new DeviceBinding();
        deviceBinding.bind(source, context);
        deviceBinding.complete();

        // This check runs only when assertions are enabled. If the completed state fails
        // validation, create throws AssertionError and never returns the binding.
        if ( !assertionsDisabled && !Validation.isValid(deviceBinding.getState()) ) {
            throw new AssertionError();
        } else {
            return deviceBinding;
        }
    }

    protected DeviceBinding() {
    }

    protected final void bind( BindingSource source, ResolveContext context ) {
        super.setKey(source.getKey());
        setTarget(source.getTarget() != null ? source.getTarget().resolve(context) : null);
    }

    @Override
    public void collect( Set set ) {
        if ( target == null ) {
            return;
        } else {
            target.collect(set);
            return;
        }
    }

    static final boolean assertionsDisabled = !DeviceBinding.class.desiredAssertionStatus();

}
