/*
 * Shows the scale setup steps by passing a fixed title and a four-step text to the base fragment's
 * inflateInstruction.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ScaleInstruction extends BaseInstructionsFragment {

    public ScaleInstruction() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The body is a single Romanian literal, not a resource. Each step starts with a number
        // and a tab, and steps are separated by blank lines.
        return inflateInstruction(inflater, container, "Cantar",
                "1.\tPorniti Bluetooth pe telefon si asezati cantarul pe o suprafata plana si dura.\n\n"
                + "2.\tDeschideti sectiunea Cardiologie sau Sarcina si selectati Cantar; aplicatia cauta si se conecteaza la aparat.\n\n"
                + "3.\tUrcati pe cantar descaltat si stati nemiscat pana cand greutatea apare pe ecran.\n\n"
                + "4.\tRezultatul este trimis automat catre Telemed.\n");
    }
}
