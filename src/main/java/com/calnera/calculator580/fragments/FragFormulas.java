package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.material.snackbar.Snackbar;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.dapter.AdapterFormulasSearch;
import com.calnera.calculator580.dapter.AdapterListTitleFormula;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;
import com.calnera.calculator580.model.ModelTitleFormula;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import androidx.fragment.app.FragmentActivity;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.singleton.BillingManager;
import com.calnera.calculator580.ui.ActivityDetailFormulas;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyText;
import java.util.Arrays;

public class FragFormulas extends AdsBaseFragment {

    private String keySearch = "";
    private LinearLayout header;

    private int id_type;
    private static final String KEY_TITLE = "title";

    /**
     * Stores the id under both KEY_TITLE and "key_type"; processCreateView reads only KEY_TITLE.
     */
    public static FragFormulas getInstance(int id_title) {
        FragFormulas fragment = new FragFormulas();
        Bundle args = new Bundle();
        args.putInt(KEY_TITLE, id_title);
        args.putInt(KEY_TYPE, id_title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void processCreateView(View view) {
        // id_type must be set before init(), because loadText() and the math/physics branch in
        // init() both read it. Without arguments it stays 0, so the physics path is taken unless
        // FORMULA_TOAN's id is 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id_type = bundle.getInt(KEY_TITLE);
        }
        init(view);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_formulas, container, false);
    }

    private ListView mLvMain, mLvMainSearch;

    private AdapterListTitleFormula adapterListTitleFormula;

    private HashMap<String, String> listText = new HashMap<>();

    private AdapterFormulasSearch adapterFormulasSearch;

    private void init(View view) {
        // Starts a background thread that later posts the title list to adapterListTitleFormula.
        // The views below are set up while that thread runs.
        loadText();
        mLvMain = view.findViewById(R.id.lv_formulas_title);
        mLvMainSearch = view.findViewById(R.id.lv_formulas_search);

        Context context = MainApplication.getInstance().getContext();

        ColorDrawable colorDrawable = new ColorDrawable(resourceBase.divederHyp(context));
        mLvMainSearch.setDivider(colorDrawable);
        // Divider height is half the screen density, truncated, with a floor of 1 px. For example,
        // density 1.0 gives 0.5, which truncates to 0 and is raised to 1. Density 3.0 gives 1, and
        // density 4.0 gives 2.
        int dp =(int) (Utils4.getDensity()/2.0F);
        dp = dp <1?1:dp;
        mLvMainSearch.setDividerHeight(dp);
        mLvMainSearch.setOnItemClickListener((adapterView, view1, i, l) -> {
            // Rows carry their ItemSonFormulas in the id_send_object tag. A row without a tag is
            // ignored.
            ItemSonFormulas m = (ItemSonFormulas) view1.getTag(R.id.id_send_object);
            if(m!= null){
                showLayoutDetail(m);
            }
        });

        tvEmpty = view.findViewById(R.id.tv_show_empty);
        tvEmpty.setText(getTextInFormulas("list_share_is_empty", "This list is empty"));
        tvEmpty.setTextColor(resourceBase.ofText(context));

        adapterFormulasSearch = new AdapterFormulasSearch(new ArrayList<>(), getActivity(), parentView);
        // The adapter reports its size after each change, which drives the empty-list text.
        adapterFormulasSearch.setListenerChangeList(this::showAndHideTvEmpty);

        mLvMainSearch.setAdapter(adapterFormulasSearch);



        if (id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()) {
            initMath(view);
        } else initPhysical(view);

        EditText editText = view.findViewById(R.id.seach_formulas);
        editText.setHintTextColor(resourceBase.hideText(context));
        ImageView imgViewSearch = view.findViewById(R.id.btn_seach);
        imgViewSearch.setOnClickListener(view1 -> {
            // An empty query does nothing, so the title list stays on screen.
            if (!keySearch.isEmpty()) {
                searchFormulas(keySearch);
            }
        });
        imgViewSearch.setImageResource(resourceBase.search());
        editText.setBackgroundResource(resourceBase.bgEdt());
        editText.setTextColor(resourceBase.ofText(context));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // keySearch always mirrors the field, but typing alone never searches. Only
                // clearing the field acts, and it switches back to the title list.
                keySearch = editable.toString();
                if (keySearch.isEmpty()) {
                    showAdapterTitle();
                }
            }
        });
        editText.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The search action is consumed even with an empty query, so the IME does not run its
            // own handling. Other actions return false and keep their default behaviour.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!keySearch.isEmpty()) {
                    searchFormulas(keySearch);
                }
                return true;
            }
            return false;
        });


        // The fragment always opens on the title list, with the search list and the empty text
        // hidden.
        showAdapterTitle();
    }

    // Loads the translated texts for the current language, then fills the title list.
    private void loadText(){
        new Thread(() -> {
            // For codeLang 60, no texts are loaded, listText stays empty, and every lookup falls
            // back to Utils.getText.
            if(Utils.codeLang != 60){
                // "list_share_is_empty" is always requested. Each segment joined after it starts
                // with a comma, so the split below yields one key per name. Only the key set for
                // the current id_type is fetched.
                String listKey = "list_share_is_empty" +
                        (id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()? ",fu_hinhhoc,triangle,area_p_perimeter" +
                                ",median,angle_bisector,right_triangle,square,rectangle,parallelogram,lozenge,trapezoid" +
                                ",convex_quadrilateral,circle,segment_of_circle,sector_of_circle,arc_length" +
                                ",regular_polygon_of_n_sides,hexagon,sphere,v_volume_a_surface_srea,spherical_cap" +
                                ",spherical_segment,spherical_sector,torus,cylinder,a_lateral_surface_area,cone" +
                                ",a_lateral_surface_area,frustum_of_right_circular_cone,pyramid,a_base_area" +
                                ",cuboid,a_surface_area,triangular_prism" +
                                ",fu_daiso,polynomial,fractions,identity,exponentiation,roots,rate_formulas,inequalities,arithmetic_progression" +
                                ",d_common_difference,geometric_progression,q_common_ratio,summations,logarithm,decimal_logarithm,natural_logarithm," +
                                "complex_numbers,complex_plane,euler_formula" +
                                ",fu_luonggiac,trigonometric_functions_for_a_right_triangle,trigonometric_table,co_ratios,basic_formulas,multiple_angle_formulas" +
                                ",powers_of_trigonometric_functions,formulas_with_t_tan,addition_formulas,sum_of_trigonometric_functions,product_of_trigonometric_functions,half_angle_formulas" +
                                ",angles_of_a_plane_triangle,are_3_angles_of_a_triangle,sides_and_angles_of_plane_triangle,law_of_sine_cosines_and_tangents,relationships_among_trigonometric_functions" +
                                ",fu_phuongtrinh,linear_equation,system_of_two_linear_equations,quadratic_equation,cubic_equation,exponential_equation,logarithmic_equation,trigonometric_equation,linear_inequation,quadratic_inequation,exponential_inequation" +
                                ",logarithmic_inequation,trigonometric_inequations" +
                                ",constant,absolute,square_root,parabolic,cubic,reciprocal,sec,csc,horizontal_shifting" +
                                ",vertical_shifting,reflection,stretching" +
                                ",fu_hinhhocgiaitich,points,distance_between_two_points_a_and_b,distance_between_point_a_and_origin,triangle,area_of_triangle_with_vertices_at_a_b_c" +
                                ",area_of_a_triangle_with_a_vertice_at_origin,equation_of_line,joining_two_points_a_b,passing_point_a_and_parallel,passing_point_a_and_perpendicular" +
                                ",equation_of_circle,circle_with_radius_r_and_center_at,circle_with_center_at_origin" +
                                ",ellipse,hyperbola,distance_between_two_points_a_and_b,parabola,line,distance_between_two_points_a_and_b" +
                                ",direction_cosines_of_line_joining_points_a_and_b,equation_of_line_joining_two_points_a_b,in_standard_form,in_parametric_form" +
                                ",plane,general_equation_of_a_plane,equation_of_plane_passing_through_point_a_b_c,equation_of_plane_in_intercept_form,normal_form_for_equation_of_plane,distance_from_point_m_to_a_plane" +
                                ",equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates,equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c,elliptic_cylinder_with_axis_as_z_axis" +
                                ",elliptic_cone_with_axis_as_z_axis,hyperboloid_of_one_sheet,hyperboloid_of_two_sheets,elliptic_paraboloid,hyperbolic_paraboloid" +
                                ",fu_daoham,limit,derivative,c_constant_u_v_w_functions_of_x,differentiation" +
                                ",fu_tichphan,indefinite_integrals,c_arbitrary_constant_k_constant,integrals_by_partial_fractions,integrals_involving_roots" +
                                ",integrals_involving_trigonometric_functions,transformations,definite_integrals,applications,surface_area_created_by_y_fx" +
                                ",volume_of_a_solid_created_by_yfx_rotated_around_axis,integrals_involving_ax_b,integrals_involving_ax_b_and_px_q,integrals_involving_x2_a2" +
                                ",integrals_involving_x2_a2_x2_g_a2,integrals_involving_x2_a2_x2_l_a2,integrals_involving_ax2_bx_c,integrals_involving_xn_an" +
                                ",integrals_involving_sin_ax_,integrals_involving_e_ax,integrals_involving_lnx" +
                                ",fu_matran,transpose_of_matrix,addition_and_subtraction_of_matrices,multiplication_of_matrices,determinant_of_matrix,inverse_of_matrix" +
                                ",equation_in_matrix_form,properties_of_matrix_calculations" +
                                ",fu_xacsuat,set,subset,intersection,union,relative_complement_of_a_in_b,absolute_complement,symmetric_difference,operations_on_sets,combinations,permutations,probability" +
                                ",if_a_and_b_are_mutually_exclusive_if_a_and_b_are_independent,mean,median,mode,numerical_value_that_occurs_the_most_number_times,example,geometric_mean,harmonic_mean,variance" +
                                ",standard_deviation,root_mean_square,normal_distribution,f_density_function_f_distribution_function_mean,exponential_distribution,poisson_distribution,uniform_distribution" +
                                ",fu_biendoiham,real_form_of_fourier_series,fx_periodic_function_period_2l,complex_form,parseval_s_theorem,fourier_transform,fourier_transform_of_fx,convolution" +
                                ",correlation,complex_conjugate_of_f,fourier_symmetry_relationships,fourier_transform_pairs,laplace_transforms,inverse,a_constant,derivative,substitution_frequency_shifting" +
                                ",translation_time_shifting,laplace_transform_pairs":

                                ",machanics,straight_line_motion,straight_line_motion_1,constant_acceleration_straight_line_motion,constant_acceleration_straight_line_motion_1,distance_function" +
                                        ",distance_function_1,uniform_circular_motion,uniform_circular_motion_1,centripetal_force,centripetal_force_1,constant_acceleration_circular_motion,constant_acceleration_circular_motion_1" +
                                        ",acceleration,acceleration_1,acceleration_2,free_falling_from_height_h,free_falling_from_height_h_1,vertical_projectile_motion,vertical_projectile_motion_1,vertical_projectile_motion_2" +
                                        ",angled_projectile_motion,angled_projectile_motion,horizontal_projectile_motion,horizontal_projectile_motion_1,sliding_motion_on_an_inclined_plane,sliding_motion_on_an_inclined_plane_1,sliding_motion_on_an_inclined_plane_2" +
                                        ",attractive_force,attractive_force_1,gravitational_force,gravitational_force_1,gravitational_acceleration,gravitational_acceleration_1,gravitational_acceleration_2" +
                                        ",force_of_gravity,force_of_gravity_1,newton_first_law,newton_first_law_1,newton_second_law,newton_second_law_1,newton_third_law,newton_third_law" +
                                        ",linear_elasticity_hooke_law,linear_elasticity_hooke_law_1,linear_elasticity_hooke_law_2,force_of_friction,force_of_friction_1,moment_of_a_force,moment_of_a_force_1" +
                                        ",moment_application,moment_of_inertia,moment_of_inertia_1,moment_of_inertia_2,moment_of_inertia_3,moment_of_inertia_4,angular_momentum,angular_momentum_1,momentum_of_force,law_of_conservation_of_momentum" +
                                        ",law_of_conservation_of_momentum_1,plastic_collision,plastic_collision_1,one_dimensional_elastic_collision,one_dimensional_elastic_collision_1,work,work_1,example,examples_1,power_f,power_1" +
                                        ",kinetic_energy,kinetic_energy_of_a_massive_rotating_body,work_energy_principle,work_energy_principle_1,potential_energy,potential_energy_1,conservation_of_mechanical_energy,conservation_of_energy" +
                                        ",density,density_1,pressure_f,pressure_1,pressure_of_liquids,pressure_of_liquids_1,pascal_principle,pascal_principle_1,application,application_1,archimedes_principle,archimedes_principle_1" +
                                        ",flow_rate,flow_rate_1,electricity,coulomb_law,coulomb_law_1,electric_fields,electric_fields_1,the_principle_of_superposition_for_electric_fields,the_principle_of_superposition_for_electric_fields_2" +
                                        ",work_of_electric_force,electric_potential_difference,relation_between_e_and_u,capacitance,capacitance_1,capacitor,capacitor_1,capacitances_in_series,capacitances_in_parallel" +
                                        ",electric_field_energy,energy_of_capacitor,energy_of_capacitor_1,electric_current,electric_current_1,ohm_law,ohm_law_1,work_created_by_current_joule_law,electrical_power" +
                                        ",resistance,resistance_1,series_circuits,parallel_circuits,work_or_heat_energy_produced_by_resistor,power_consumption_of_resistor,electromotive_force_of_electrical_generator" +
                                        ",electromotive_force_of_electrical_generator_1,generators_in_series,generators_in_series_1,generators_in_parallel,generators_in_series_parallel,work_and_power_of_generator,work_and_power_of_generator_1" +
                                        ",magnetic_flux_through_the_open_surface_s,magnetic_flux_through_the_open_surface_s_1,magnetic_forces_on_moving_charges,magnetic_forces_on_moving_charges_1" +
                                        ",force_on_current_carrying_wire,force_on_current_carrying_wire_1,force_between_2_parallel_current_carrying_wires,force_between_2_parallel_current_carrying_wires_1" +
                                        ",magnetic_field_of_long_current_charge_wire,magnetic_field_of_long_current_charge_wire_1,magnetic_field_of_loop,magnetic_field_of_loop_1" +
                                        ",induced_electromotive_force_faraday_law,induced_electromotive_force_faraday_law_1,inductance,electric_energy,magnetic_energy" +
                                        ",electric_magnetic_energy,basic_parameters,basic_parameters_1,effective_current_and_voltage,ohm_law_of_ac_current_containing_only_resistance_r,containing_only_inductor_l" +
                                        ",containing_only_inductor_l_1,containing_only_capacitor_c,containing_only_capacitor_c_1,containing_rl_and_c_in_a_series,containing_rl_and_c_in_a_series_1,phase_angle" +
                                        ",power_factor,real_power,electrical_resonance,changing_voltage_with_transformers,changing_voltage_with_transformers_1,thermal_physics,kelvin_temperature,kelvin_temperature_1" +
                                        ",equation_of_state,equation_of_state_1,ideal_gas_law,boyle_law_for_pressure,boyle_law_for_pressure_1,gay_lussac_law_of_pressure_temperature,gay_lussac_law_of_pressure_temperature_1" +
                                        ",gay_lussac_law_of_pressure_temperature_2,gay_lussac_law_of_pressure_temperature_3,charles_law_of_volumes,charles_law_of_volumes_1,heat,heat_1,heat_2,fusion_freezing_or_solidification" +
                                        ",fusion_freezing_or_solidification_1,fusion_freezing_or_solidification_2,vaporization,vaporization_1,vaporization_2" +
                                        ",linear_expansion,linear_expansion_1,volume_expansion,area_expansion,change_of_density,change_of_density_1,change_of_diameter_of_the_cross_section_of_a_solid" +
                                        ",the_first_law_of_thermodynamics,the_first_law_of_thermodynamics_1,application_of_first_law_to_ideal_gas_laws,application_of_first_law_to_ideal_gas_laws_1" +
                                        ",application_of_first_law_to_ideal_gas_laws_2,application_of_first_law_to_ideal_gas_laws_3,the_second_law_of_thermodynamics,the_second_law_of_thermodynamics_1,the_second_law_of_thermodynamics_2,the_second_law_of_thermodynamics_3" +
                                        ",periodic_motion,spring,spring_1,springs_in_series,springs_in_series_1,springs_in_parallel,simple_pendulum,simple_pendulum_1,motion_equations,motion_equations_1,energy_f,energy_1,change_period_following_change_temperature" +
                                        ",change_period_following_change_temperature_1,change_period_following_change_height,change_period_following_change_height_1,pendulum,pendulum_1,wavelength,function_of_wave_some_points,wave_interference,wave_interference_1" +
                                        ",sound_speed,sound_speed_1,sound_intensity,sound_intensity_1,sound_intensity_level,sound_intensity_level_1,the_doppler_effect,the_doppler_effect_1,sound_speed_in_gases" +
                                        ",sound_speed_in_gases_1,sound_speed_in_gases_2,optics,laws_of_reflection,laws_of_reflection_1,refractive_index,refractive_index_1,law_of_refraction,law_of_refraction_1,law_of_refraction_2" +
                                        ",total_reflection_phenomenon,total_reflection_phenomenon_1,prism,prism_1,prism_2,prism_3,thin_lens,thin_lens_1,magnification_factor,magnification_factor_1,power_of_the_lens,power_of_the_lens_1" +
                                        ",photon_energy,photon_energy_1,condition_to_have_photoelectric_effect,condition_11,einstein_equation_about_photoelectric_effect,einstein_equation_about_photoelectric_effect_1" +
                                        ",atomic_physics,mass_energy_equivalence,mass_energy_equivalence_1,lengt_contraction,lengt_contraction_1,relativistic_mass,relativistic_mass_1,time_dilation" +
                                        ",nuclear_makeup,nuclear_makeup_1,nuclear_reaction,nuclear_reaction_2,nuclear_reaction_3,radioactive_decay,radioactive_decay_1,radioactive_decay_2,amount_of_radioactivity,amount_of_radioactivity_1" +
                                        ",constants,alpha_particle_mass,atomic_mass_constant,atomic_unit_of_energy,atomic_unit_of_force,atomic_unit_of_length,atomic_unit_of_mass,avogadro_constant,bohr_radius,boltzmann_constant,classical_electron_radius" +
                                        ",elementary_charge,earth_mass,earth_equatorial_radius,earth_mean_orbital_velocity,earth_rotational_angular_velocity,faraday_constant,gas_constant,molar_mass_constant,molar_volume_of_ideal_gas,neutron_mass" +
                                        ",newtonian_constant_of_gravitation,planck_constant,planck_mass,proton_mass,proton_electron_mass_ratio,speed_of_light_in_vacuum,standard_acceleration_of_gravity,standard_atmosphere,standard_reference_sound_intensity" +
                                        ",stefan_boltzmann_constant,greek_alphabet,greek_alphabet_1");

                String[] k = listKey.split(",");

                // Replaces the whole map in one assignment, written from this worker thread.
                // Lookups made before this point see the previous map.
                listText = StandHistoryDB.getInstances().getTexts(k, Utils.codeLang);
            }


            // The title list is built off the main thread. Only updateList runs on the UI.
            List<ModelTitleFormula> listTitle = id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()?
                    getListMath() : getListPhysical();

            Activity activity = getActivity();
            // If the fragment has already been detached, the result is dropped instead of touching
            // views.
            if(activity != null) {
                handler.post(() -> activity.runOnUiThread(() -> adapterListTitleFormula.updateList(listTitle)));
            }

        }).start();
    }



    /**
     * A text loaded from StandHistoryDB takes precedence. A missing key falls back to
     * Utils.getText with the given English default.
     */
    private String getTextInFormulas(String key, String text){
        String v = listText.get(key);
        if(v != null)
            return v;
        return Utils.getText(key, text);
    }



    /**
     * Shows the upgrade hint for 3000 ms. The action dismisses the bar before opening the upgrade
     * screen.
     */
    private void showSnackbar(View view){
        String message =  getTextInFormulas("recomand_update_pro_in_calculte", "Upgrade to the pro version to use this function.\nIt also allows you to remove ads and use advanced features of the application.");
        Snackbar snackbar =  Snackbar.make(view, message,  3000);
        snackbar.setAction(R.string.view_details, view1 -> {
            snackbar.dismiss();
            getBaseActivity().openUpgrade();
        });
        snackbar.show();
    }



    /**
     * Bound to the main looper, so posts from worker threads run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    private TextView tvEmpty;

    /**
     * Called from the adapter's change listener, possibly off the main thread, so the visibility
     * change is posted to the UI. A size of 0 shows the empty text, and any positive size hides
     * it.
     */
    private void showAndHideTvEmpty(int siseList){
        Activity activity = getActivity();
        if(activity != null){
            activity.runOnUiThread(() -> {
                if (siseList > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else tvEmpty.setVisibility(View.VISIBLE);
            });
        }

    }



    /**
     * Tracks which list is visible, so repeated searches skip redundant visibility posts.
     * showAdapterTitle resets it to false.
     */
    private Boolean isShowAdapterSearch = false;

    /**
     * Also hides the empty text, because that text belongs to the search list.
     */
    private void showAdapterTitle(){
        isShowAdapterSearch = false;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                tvEmpty.setVisibility(View.GONE);
                mLvMainSearch.setVisibility(View.GONE);
                mLvMain.setVisibility(View.VISIBLE);
            });
        }
    }

    private void showAdapterSearch() {
        // Only the first search after showing the titles switches the lists. Later searches keep
        // the search list as it is.
        if (!isShowAdapterSearch) {
            isShowAdapterSearch = true;

            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {

                    mLvMain.setVisibility(View.GONE);
                    mLvMainSearch.setVisibility(View.VISIBLE);
                });
            }
        }
    }

    private void searchFormulas(String key) {
        // Closes the keyboard first, so the results are not hidden behind it.
        hideKeyboardInAndroidFragment(parentView);
        // The query is accent-stripped and lower-cased before matching. For example, "Độ" and "do"
        // become the same query.
        key = Utils.removeAccent(key).toLowerCase();
        showAdapterSearch();
        // The reset must come before the per-category searches, because each search appends to the
        // adapter rather than replacing it.
        adapterFormulasSearch.resetList();
        // Each category is searched on its own thread and appended when it finishes. The result
        // order therefore follows completion order, not category order.
        for (ModelTitleFormula m : adapterListTitleFormula.getList()) {
            search1(m, key);
        }

    }


    private void search1(ModelTitleFormula m, String key) {
        // The callback runs on the worker thread, so adapter changes are posted to the UI thread.
        paserSearch(key, new RunnableSearch() {
            @Override
            public void run(List<ItemSonFormulas> list) {
                // Categories with no hits post nothing, which leaves the adapter and the empty
                // text unchanged.
                if (list.size() > 0) {
                    if(adapterFormulasSearch != null) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> adapterFormulasSearch.addList(list));
                        }
                    }
                }

                Utils.LOG_ERROR(list.toString());
            }
        }, m);
    }




    /**
     * Runs one category's scan off the main thread and hands the matches to runable from that same
     * thread.
     */
    private void paserSearch(String keySearch, RunnableSearch runable, ModelTitleFormula modelTitleFormula) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {

                List<ItemSonFormulas> listResult = new ArrayList<>();
                for(ItemSonFormulas m: modelTitleFormula.getListDrop()){
                    // An item is kept only when its summed score is non-zero. setPriotitize writes
                    // the score onto the shared item from the title list, so the last search to
                    // reach an item decides its stored priority.
                    int score = isInListSon(m.getListContent(), keySearch);
                    if(score != 0){
                        m.setPriotitize(score);
                        listResult.add(m);
                    }
                }
                runable.run(listResult);
            }
        }.start();
    }


    /**
     * Returns the sum of isConform over all of the item's contents. An empty content list scores
     * 0, so the item is excluded.
     */
    private int isInListSon(List<ItemFormulas> listContent, String keySearch) {
        int i = 0;
        for (ItemFormulas itemFormulas : listContent) {
            i += isConform(itemFormulas.getKeyShare(), keySearch);
        }
        return i;
    }


    /**
     * Callback used by paserSearch. run() is invoked on the search thread, not the UI thread.
     */
    abstract static class RunnableSearch {
        protected abstract void run(List<ItemSonFormulas> list);
    }


    // Score of a search query: number of matched words if all match, doubled when the whole query matches
    private int isConform(String s1, String goTimKiem){
        int soTu = 0;
        // Words come from splitting on single spaces. String.contains is case-sensitive, so the
        // query and the searched text must share the same casing to match.
        List<String> list = Utils4.splitValue2(goTimKiem, ' ');
        for(String s : list){
            if(s1.contains(s))soTu++;
        }
        // A single query word missing from s1 zeroes the score, so partial matches never rank. For
        // "planck mass", text holding both words scores 2. It scores 4 if it also holds "planck
        // mass" as one run. Text holding only "planck" scores 0, and the doubling keeps it at 0.
        if(soTu!=list.size())soTu = 0;
        // The whole-query test uses the raw query, so word order and spacing must match exactly to
        // earn the doubling.
        if(s1.contains(goTimKiem))soTu *= 2;
        return soTu;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The host is cast to MainActivity. Attaching this fragment to any other activity throws
        // ClassCastException here and in every download path below.
        if(activity != null) ((MainActivity) activity).setmFragBase(this);

        // Any id other than the math formula id takes the physical branch.
        if(id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()){
            checkDownloadMath();
        }else {
            checkDownloadPhycical();
        }
    }

    /**
     * Starts the math image download on resume without asking. All four must hold: it has not
     * completed, no download is running, the database probe succeeds and "candownload_math" is
     * set. If any check fails, nothing changes.
     */
    private void checkDownloadMath(){
        FragmentActivity activity = getActivity();
        if(activity == null)return;
        // This key must stay identical to the one tested in initMath. Otherwise the header and the
        // automatic download disagree on whether the images are already present.
        if(!PreferenceApp.getInstance().getBoolean(PreferenceApp.preferenKey.DOWNLOAD_MATH, false)){
            if(!((MainActivity)activity).isDownloading()){
                if(!dataBaseError()){
                    if(PreferenceApp.getInstance().getBoolean(PreferenceApp.preferenKey.CAN_DOWNLOAD_MATH, false)){
                        ((MainActivity)activity).downloadImage(getNamesMaths(), this.id_type);
                        // The header is hidden once a download starts so the same download cannot
                        // be started again from it.
                        reMoveHeader();
                    }
                }
            }
        }
    }

    /**
     * Same rules as checkDownloadMath, using the physical preference keys.
     */
    private void checkDownloadPhycical(){
        FragmentActivity activity = getActivity();
        if(activity == null)return;
        // Must match the key tested in initPhysical, for the same reason as in checkDownloadMath.
        if(!PreferenceApp.getInstance().getBoolean(PreferenceApp.preferenKey.DOWNLOAD_PHYSICAL, false)){
            if(!((MainActivity)activity).isDownloading()){
                if(!dataBaseError()){
                    if(PreferenceApp.getInstance().getBoolean(PreferenceApp.preferenKey.CAN_DOWNLOAD_PHYSICAL, false)){
                        ((MainActivity)activity).downloadImage(getNamePhysical(), this.id_type);
                        reMoveHeader();
                    }
                }
            }
        }
    }

    /**
     * Binds the download header inside v and makes it visible. Reached only when the init method
     * found no finished download, no running one and a working database.
     */
    private void addHeaderDownload(View v){
        Context context = MainApplication.getInstance().getContext();
        header = v.findViewById(R.id.header_download);
        MyText tv_download_title = v.findViewById(R.id.tv_download_title);
        MyText tv_download_descrip = v.findViewById(R.id.tv_download_descrip);
        ImageView download_btn = v.findViewById(R.id.download_btn);
        tv_download_title.setTextColor(resourceBase.ofText(context));
        tv_download_descrip.setTextColor(resourceBase.ofText(context));
        download_btn.setImageResource(R.drawable.downloading_theme2);

        header.setOnClickListener(view -> {
            // Only a paid user reaches the confirmation dialog, and only after the network check.
            // Everyone else gets a snackbar.
            if(BillingManager.getInstance(context).isDaThanhToan()){
                if(Utils.isNetworkConnected()){
                    showQuestionDownload();
                }else {
                    showCheckNetwork();
                }
            }else {
                showSnackbar(v);
            }
        });

        header.setVisibility(View.VISIBLE);
    }

    private void showQuestionDownload(){
        FragmentActivity activity = getActivity();
        if(activity == null)return;
        MyDialog myDialog = new MyDialog(activity);
        myDialog.setTitle(R.string.download);
        myDialog.setMessage(R.string.download_descip);
        myDialog.setBtn1(R.string.ok);
        myDialog.setBtn2(R.string.cancel);

        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                // The activity is looked up again at click time because the fragment may have been
                // detached while the dialog was open. With no activity nothing starts, but the
                // dialog is still dismissed.
                FragmentActivity activity = getActivity();
                // Picks the image list by the same id rule as onResume.
                if(id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()){
                    if(activity != null) {
                        ((MainActivity)activity).downloadImage(getNamesMaths(), id_type);
                        reMoveHeader();
                    }
                }else {
                    if(activity != null) {
                        ((MainActivity)activity).downloadImage(getNamePhysical(), id_type);
                        reMoveHeader();
                    }
                }
                myDialog.dismiss();
            }

            @Override
            public void clickBtn2() {
                myDialog.dismiss();
            }

            @Override
            public void clickBtn3() {

            }
        });

        myDialog.show();
    }

    private void reMoveHeader(){
        // header is still null when the init method returned before addHeaderDownload ran, so a
        // null here must be tolerated.
        if(header != null)header.setVisibility(View.GONE);
    }

    private void initMath(View view) {
        adapterListTitleFormula = new AdapterListTitleFormula(getActivity(), new ArrayList<>(), parentView);
        adapterListTitleFormula.setClickItemListener(v -> {
            ItemSonFormulas itemSonFormulas = (ItemSonFormulas) v.getTag(R.id.id_send_object);
            if (itemSonFormulas != null) {
                showLayoutDetail(itemSonFormulas);
            }
        });
        mLvMain.setAdapter(adapterListTitleFormula);

        // Tapping a group flips its expanded flag and hands it to the adapter with its layout
        // position. The row must carry its model under id_send_object and an Integer under
        // id_send_object_2. A missing position tag fails when unboxed to int.
        mLvMain.setOnItemClickListener((parent, view1, position, id) -> {
            ModelTitleFormula modelTitleFormula = (ModelTitleFormula) view1.getTag(R.id.id_send_object);
            int position_layout = (int) view1.getTag(R.id.id_send_object_2);
            modelTitleFormula.setShow(!modelTitleFormula.isShow());
            hideKeyboardInAndroidFragment(parentView);
            adapterListTitleFormula.updateList(modelTitleFormula, position_layout);
        });

        FragmentActivity activity = getActivity();
        if(activity == null)return;
        // These are the checks of checkDownloadMath minus "candownload_math". The header is
        // therefore offered when the download would not start on its own, so the user can start it
        // by hand.
        if(PreferenceApp.getInstance().getBoolean(PreferenceApp.preferenKey.DOWNLOAD_MATH, false)) return;
        if(((MainActivity)activity).isDownloading()) return;
        if(dataBaseError()) return;
        addHeaderDownload(view);
    }

    private void initPhysical(View view) {
        adapterListTitleFormula = new AdapterListTitleFormula(getActivity(), new ArrayList<>(), parentView);
        adapterListTitleFormula.setClickItemListener(v -> {
            ItemSonFormulas itemSonFormulas = (ItemSonFormulas) v.getTag(R.id.id_send_object);
            if (itemSonFormulas != null) {
                showLayoutDetail(itemSonFormulas);
            }
        });
        mLvMain.setAdapter(adapterListTitleFormula);

        // Same tag contract as the item click in initMath.
        mLvMain.setOnItemClickListener((parent, view1, position, id) -> {
            ModelTitleFormula modelTitleFormula = (ModelTitleFormula) view1.getTag(R.id.id_send_object);
            int position_layout = (int) view1.getTag(R.id.id_send_object_2);
            modelTitleFormula.setShow(!modelTitleFormula.isShow());
            hideKeyboardInAndroidFragment(parentView);
            adapterListTitleFormula.updateList(modelTitleFormula, position_layout);
        });

        FragmentActivity activity = getActivity();
        if(activity == null)return;
        // Same rule as initMath, with the physical key and without the "candownload_physical"
        // check.
        if(PreferenceApp.getInstance().getBoolean(PreferenceApp.preferenKey.DOWNLOAD_PHYSICAL, false)) return;
        if(((MainActivity)activity).isDownloading()) return;
        if(dataBaseError()) return;
        addHeaderDownload(view);
    }

    // Probes the image database; any failure means it is unusable
    private boolean dataBaseError(){
        try {
            // Only a thrown exception marks the database as failing. A lookup that returns
            // normally counts as working, whatever it returns. The probe reads one fixed image
            // name.
            HistoryDB.getInstances().getImage("1Co01.png");
            return false;
        }catch (Exception e){
            return true;
        }
    }

    private void showCheckNetwork(){
        FragmentActivity activity = getActivity();
        if(activity == null)return;
        MyDialog myDialog = new MyDialog(activity);
        myDialog.setMessage(R.string.check_internet);
        myDialog.setBtn1(R.string.ok);

        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                myDialog.dismiss();
            }

            @Override
            public void clickBtn2() {

            }

            @Override
            public void clickBtn3() {

            }
        });

        myDialog.show();
    }

    private void showLayoutDetail(ItemSonFormulas itemSonFormulas){
        StringBuilder builder = new StringBuilder();
        builder.append(itemSonFormulas.getTitle());
        for(ItemFormulas itemFormulas : itemSonFormulas.getListContent()){
            // The detail string is the item title, then for each formula a U+2A59 mark followed by
            // the formula title, image name and calculation, with U+2A5A between those three
            // fields. With # for U+2A59 and | for U+2A5A, a title T with items (a, i1.png, c1) and
            // (b, i2.png, c2) becomes "T#a|i1.png|c1#b|i2.png|c2". A field that contains either
            // mark shifts every later field. An empty content list yields the title alone.
            builder.append("\u2a59");
            builder.append(itemFormulas.getTitleFormulas());
            builder.append("\u2a5a");
            builder.append(itemFormulas.nameImage());
            builder.append("\u2a5a");
            builder.append(itemFormulas.getCalculation());
        }
        hideKeyboardInAndroidFragment(parentView);
        showDetailFormulas(builder.toString());
    }

    public static void hideKeyboardInAndroidFragment(View view){
        // view must be non-null. Its context supplies the input service and its window token
        // names the window whose keyboard is closed.
        InputMethodManager manager = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showDetailFormulas(String title){
        // Reached only from item clicks. Fragment.startActivity throws when the fragment is not
        // attached.
        Intent intent = new Intent(getActivity(), ActivityDetailFormulas.class);
        // The value is the whole serialized string from showLayoutDetail, not only a title.
        intent.putExtra(ActivityDetailFormulas.KEY_DATA, title);
        startActivity(intent);
    }

    /**
     * The add order below is the order of the groups in the returned list.
     */
    private List<ModelTitleFormula> getListPhysical(){
        List<ModelTitleFormula> res = new ArrayList<>();
        ModelTitleFormula mechanics = new ModelTitleFormula(getTextInFormulas("machanics", "Mechanics"), getListMachanics());
        ModelTitleFormula electricity = new ModelTitleFormula(getTextInFormulas("electricity", "Electricity"), getListElectricity());
        ModelTitleFormula thermal_physics = new ModelTitleFormula(getTextInFormulas("thermal_physics", "Thermal physics"), getListThermalPhysics());
        ModelTitleFormula periodic_motion = new ModelTitleFormula(getTextInFormulas("periodic_motion", "Periodic motion"), getListPeriodic_motion());
        ModelTitleFormula optics = new ModelTitleFormula(getTextInFormulas("optics", "Optics"), getListOptics());
        ModelTitleFormula atomic_physics = new ModelTitleFormula(getTextInFormulas("atomic_physics", "Atomic physics"), getListAtomic_physics());
        ModelTitleFormula constants = new ModelTitleFormula(getTextInFormulas("constants", "Constants"), getListConstants());

        res.add(mechanics);
        res.add(electricity);
        res.add(thermal_physics);
        res.add(periodic_motion);
        res.add(optics);
        res.add(atomic_physics);
        res.add(constants);
        return res;
    }

    private List<ItemSonFormulas> getListConstants(){
        List<ItemSonFormulas> res = new ArrayList<>();
        ItemSonFormulas alpha_particle_mass = new ItemSonFormulas(getTextInFormulas("alpha_particle_mass", "alpha particle mass"), alpha_particle_mass());
        ItemSonFormulas atomic_mass_constant = new ItemSonFormulas(getTextInFormulas("atomic_mass_constant", "atomic mass constant"), atomic_mass_constant());
        ItemSonFormulas atomic_unit_of_energy = new ItemSonFormulas(getTextInFormulas("atomic_unit_of_energy", "atomic unit of energy"), atomic_unit_of_energy());
        ItemSonFormulas atomic_unit_of_force = new ItemSonFormulas(getTextInFormulas("atomic_unit_of_force", "atomic unit of force"), atomic_unit_of_force());
        ItemSonFormulas atomic_unit_of_length = new ItemSonFormulas(getTextInFormulas("atomic_unit_of_length", "atomic unit of length"), atomic_unit_of_length());
        ItemSonFormulas atomic_unit_of_mass = new ItemSonFormulas(getTextInFormulas("atomic_unit_of_mass", "atomic unit of mass"), atomic_unit_of_mass());
        ItemSonFormulas avogadro_constant = new ItemSonFormulas(getTextInFormulas("avogadro_constant", "avogadro\u21afs constant"), avogadro_constant());
        ItemSonFormulas bohr_radius = new ItemSonFormulas(getTextInFormulas("bohr_radius", "bohr radius"), bohr_radius());
        ItemSonFormulas boltzmann_constant = new ItemSonFormulas(getTextInFormulas("boltzmann_constant", "boltzmann constant"), boltzmann_constant());
        ItemSonFormulas classical_electron_radius = new ItemSonFormulas(getTextInFormulas("classical_electron_radius", "classical electron radius"), classical_electron_radius());
        ItemSonFormulas elementary_charge = new ItemSonFormulas(getTextInFormulas("elementary_charge", "elementary charge"), elementary_charge());
        ItemSonFormulas earth_mass = new ItemSonFormulas(getTextInFormulas("earth_mass", "earth mass"), earth_mass());
        ItemSonFormulas earth_equatorial_radius = new ItemSonFormulas(getTextInFormulas("earth_equatorial_radius", "earth equatorial radius"), earth_equatorial_radius());
        ItemSonFormulas earth_mean_orbital_velocity = new ItemSonFormulas(getTextInFormulas("earth_mean_orbital_velocity", "earth mean orbital velocity"), earth_mean_orbital_velocity());
        ItemSonFormulas earth_rotational_angular_velocity = new ItemSonFormulas(getTextInFormulas("earth_rotational_angular_velocity", "earth rotational angular velocity"), earth_rotational_angular_velocity());
        ItemSonFormulas faraday_constant = new ItemSonFormulas(getTextInFormulas("faraday_constant", "faraday\u2019s constant"), faraday_constant());
        ItemSonFormulas gas_constant = new ItemSonFormulas(getTextInFormulas("gas_constant", "gas constant"), gas_constant());
        ItemSonFormulas molar_mass_constant = new ItemSonFormulas(getTextInFormulas("molar_mass_constant", "molar mass constant"), molar_mass_constant());
        ItemSonFormulas molar_volume_of_ideal_gas = new ItemSonFormulas(getTextInFormulas("molar_volume_of_ideal_gas", "molar volume of ideal gas"), molar_volume_of_ideal_gas());
        ItemSonFormulas neutron_mass = new ItemSonFormulas(getTextInFormulas("neutron_mass", "neutron mass"), neutron_mass());
        ItemSonFormulas newtonian_constant_of_gravitation = new ItemSonFormulas(getTextInFormulas("newtonian_constant_of_gravitation", "newtonian constant of gravitation"), newtonian_constant_of_gravitation());
        ItemSonFormulas planck_constant = new ItemSonFormulas(getTextInFormulas("planck_constant", "planck\u2019s constant"), planck_constant());
        ItemSonFormulas planck_mass = new ItemSonFormulas(getTextInFormulas("planck_mass", "planck mass"), planck_mass());
        ItemSonFormulas proton_mass = new ItemSonFormulas(getTextInFormulas("proton_mass", "proton mass"), proton_mass());
        ItemSonFormulas proton_electron_mass_ratio = new ItemSonFormulas(getTextInFormulas("proton_electron_mass_ratio", "proton-electron mass ratio"), proton_electron_mass_ratio());
        ItemSonFormulas speed_of_light_in_vacuum = new ItemSonFormulas(getTextInFormulas("speed_of_light_in_vacuum", "speed of light in vacuum"), speed_of_light_in_vacuum());
        ItemSonFormulas standard_acceleration_of_gravity = new ItemSonFormulas(getTextInFormulas("standard_acceleration_of_gravity", "standard acceleration of gravity"), standard_acceleration_of_gravity());
        ItemSonFormulas standard_atmosphere = new ItemSonFormulas(getTextInFormulas("standard_atmosphere", "standard atmosphere"), standard_atmosphere());
        ItemSonFormulas standard_reference_sound_intensity = new ItemSonFormulas(getTextInFormulas("standard_reference_sound_intensity", "standard reference sound intensity"), standard_reference_sound_intensity());
        ItemSonFormulas stefan_boltzmann_constant = new ItemSonFormulas(getTextInFormulas("stefan_boltzmann_constant", "stefan-boltzmann constant"), stefan_boltzmann_constant());
        // The only constant built with the three-argument constructor, passing 2.
        ItemSonFormulas greek_alphabet = new ItemSonFormulas(getTextInFormulas("greek_alphabet", "greek alphabet"), greek_alphabet(), 2);

        // The add order fixes the order of the constants in the returned list.
        res.add(alpha_particle_mass);
        res.add(atomic_mass_constant);
        res.add(atomic_unit_of_energy);
        res.add(atomic_unit_of_force);
        res.add(atomic_unit_of_length);
        res.add(atomic_unit_of_mass);
        res.add(avogadro_constant);
        res.add(bohr_radius);
        res.add(boltzmann_constant);
        res.add(classical_electron_radius);
        res.add(elementary_charge);
        res.add(earth_mass);
        res.add(earth_equatorial_radius);
        res.add(earth_mean_orbital_velocity);
        res.add(earth_rotational_angular_velocity);
        res.add(faraday_constant);
        res.add(gas_constant);
        res.add(molar_mass_constant);
        res.add(molar_volume_of_ideal_gas);
        res.add(neutron_mass);
        res.add(newtonian_constant_of_gravitation);
        res.add(planck_constant);
        res.add(planck_mass);
        res.add(proton_mass);
        res.add(proton_electron_mass_ratio);
        res.add(speed_of_light_in_vacuum);
        res.add(standard_acceleration_of_gravity);
        res.add(standard_atmosphere);
        res.add(standard_reference_sound_intensity);
        res.add(stefan_boltzmann_constant);
        res.add(greek_alphabet);

        return res;
    }

    private List<ItemFormulas> greek_alphabet(){
        List<ItemFormulas> res = new ArrayList<>();
        // The title names the four columns of the Greek alphabet image. The third argument is a
        // run of keywords in several languages. Every piece after the first begins with a space,
        // so words from adjacent pieces do not run together.
        res.add(new ItemFormulas(getTextInFormulas("greek_alphabet_1", "C1: Greek letter, C2: Name, C3: Equivalent, C4: Sound when spoken"),
                "Contans34.png", "hang so cac ky tu hy lap" + " c1: lap, c2: ten, c3: tuong duong, c4: cach doc" +
                " constants greek alphabet greek letter, name, equivalent, sound when spoken" +
                " konstanten griechische alphabet buchstabe, entspricht, sound, wenn gesprochen" +
                        " constantes alfabeto griego letra griega, nombre, equivalente, sonido cuando se pronuncia" +
                        " grec 1\u00a0: lettre grecque, c2\u00a0: nom, c3\u00a0: equivalent, c4\u00a0: son lorsque parle" +
                        " grego grega, nome, o som quando fala" +
                        " \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0433\u0440\u0435\u0447\u0435\u0441\u043a\u0438\u0439 \u0430\u043b\u0444\u0430\u0432\u0438\u0442 \u0433\u0440\u0435\u0447\u0435\u0441\u043a\u0430\u044f \u0431\u0443\u043a\u0432\u0430, \u043d\u0430\u0437\u0432\u0430\u0430\u043d\u0438\u0435, \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442, \u0437\u0432\u0443\u043a \u043f\u0440\u0438 \u043f\u0440\u043e\u0438\u0437\u043d\u043e\u0448\u0435\u043d\u0438\u0438" +
                        " sabitler yunan alfabesi harfi, ad\u0131, e\u015fde\u011fer, konu\u015funca \u00e7\u0131kan ses"));
        return res;
    }

    private List<ItemFormulas> stefan_boltzmann_constant(){
        List<ItemFormulas> res = new ArrayList<>();
        // Constants use an empty formula title. In the detail string this leaves an empty field
        // right after the U+2A59 mark.
        res.add(new ItemFormulas("", "Contans33.png", " hang so stefan-boltzmann constants stefan-boltzmann constant konstanten stefan-boltzmann-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0441\u0442\u0435\u0444\u0430\u043d\u0430-\u0431\u043e\u043b\u044c\u0446\u043c\u0430\u043d\u0430 sabitler sabiti"));
        return res;
    }

    private List<ItemFormulas> standard_reference_sound_intensity(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans32.png", "hang so muc cuong do am chuan constants standard reference sound intensity konstanten standard-referenzschallintensit\u00e4t constantes referencia estandar de intensidad sonido intensite sonore padrao intensidade som \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0441\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u044b\u0435 \u043f\u043e\u043a\u0430\u0437\u0430\u043d\u0438\u044f \u0438\u043d\u0442\u0435\u043d\u0441\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u0437\u0432\u0443\u043a\u0430 sabitler standart referans ses \u015fiddeti"));
        return res;
    }


    private List<ItemFormulas> standard_atmosphere(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans31.png", " hang so ap suat khi quyen constants standard atmosphere konstanten standardatmosph\u00e4re constantes atmosfera estandar atmosphere atmosfera padrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u043e\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0430\u0442\u043c\u043e\u0441\u0444\u0435\u0440\u043d\u043e\u0433\u043e \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u044f sabitler standart"));
        return res;
    }

    private List<ItemFormulas> standard_acceleration_of_gravity(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans30.png", "hang so gia toc trong truong constants standard acceleration of gravity konstanten erdbeschleunigung constantes aceleracion normal de la gravedad acceleration gravite acelera\u00e7ao gravidade \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0441\u0442\u0430\u043d\u0434\u0430\u0440\u0442 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u044f \u0441\u0438\u043b\u044b \u0442\u044f\u0436\u0435\u0441\u0442\u0438 sabitler standart yer\u00e7ekimi ivmesi"));
        return res;
    }

    private List<ItemFormulas> speed_of_light_in_vacuum(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans29.png", " hang so toc do anh sang trong chan khong constants speed of light in vacuum konstanten lichtgeschwindigkeit im vakuum constantes velocidad de la luz vacio vitesse lumiere dans le vide velocidade no vacuo \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0432\u0435\u0442\u0430 \u0432\u0430\u043a\u0443\u0443\u043c\u0435 sabitler vakumda \u0131\u015f\u0131k h\u0131z\u0131"));
        return res;
    }

    private List<ItemFormulas> proton_electron_mass_ratio(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans28.png", "hang so ti khoi luong proton-dien tu constants proton-electron mass ratio konstanten proton-elektron-massenverh\u00e4ltnis constantes relacion de masa ratio masse rela\u00e7ao massa protao-eletrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u043c\u0430\u0441\u0441 \u043f\u0440\u043e\u0442\u043e\u043d-\u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d sabitler proton-elektron k\u00fctle oran\u0131"));
        return res;
    }

    private List<ItemFormulas> proton_mass(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans27.png", "hang so khoi luong proton constants mass konstanten protonenmasse constantes masa del masse massa do protao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u043f\u0440\u043e\u0442\u043e\u043d\u0430 sabitler k\u00fctlesi"));
        return res;
    }


    /**
     * Each constant method returns a new list with exactly one image entry. The constant methods
     * below all follow this shape and differ only in the image file name and the term text.
     */
    private List<ItemFormulas> planck_mass() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans26.png", "hang so khoi luong planck constants planck mass konstanten planck-masse constantes masa de planch massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u043f\u043b\u0430\u043d\u043a\u0430 sabitler k\u00fctlesi"));
        return itemList;
    }

    private List<ItemFormulas> planck_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        // Like several term strings here, this one begins with a space. Others end with a newline,
        // so the exact text of these strings is not uniform from entry to entry.
        itemList.add(new ItemFormulas("", "Contans25.png", " hang so planck constants planck\u2019s constant konstanten planck-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u043f\u043b\u0430\u043d\u043a\u0430 sabitler sabiti"));
        return itemList;
    }

    private List<ItemFormulas> newtonian_constant_of_gravitation() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans23.png", " hang so hap dan new ton constants newtonian constant of gravitation konstanten newton gravitationskonstante constantes de gravitacion constante gravitacional \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u0430 sabitler k\u00fctle\u00e7ekim sabiti"));
        return itemList;
    }

    private List<ItemFormulas> neutron_mass() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans22.png", "hang so khoi luong hat no tron constants neutron mass konstanten neutronenmasse constantes masa del masse neutronique massa do neutrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u043d\u0435\u0439\u0442\u0440\u043e\u043d\u0430 sabitler n\u00f6tron k\u00fctlesi"));
        return itemList;
    }

    private List<ItemFormulas> molar_volume_of_ideal_gas() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans21.png", "hang so the tich mol cua khi ly tuong constants molar volume of ideal gas konstanten molvolumen des idealen gas constantes volumen del molaire gaz do \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u043e\u043b\u044f\u0440\u043d\u044b\u0439 \u043e\u0431\u044a\u0435\u043c \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u0433\u0430\u0437\u0430 sabitler i\u0307deal gaz\u0131n hacmi"));
        return itemList;
    }

    private List<ItemFormulas> molar_mass_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans20.png", " hang so phan tu gam constants molar mass constant konstanten molmasse konstant constantes de masa molaire massa constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u043c\u043e\u043b\u0435\u043a\u0443\u043b\u044f\u0440\u043d\u043e\u0439 \u043c\u0430\u0441\u0441\u044b sabitler k\u00fctle sabiti\n"));
        return itemList;
    }

    private List<ItemFormulas> gas_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans17.png", " hang so khi constants gas constant konstanten gaskonstante constantes de los gases gaz constante do \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0433\u0430\u0437\u043e\u0432\u0430\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f sabitler sabiti"));
        return itemList;
    }

    private List<ItemFormulas> faraday_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans16.png", "hang so faraday constants faraday\u2019s constant konstanten faraday-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0444\u0430\u0440\u0430\u0434\u0435\u044f sabitler sabiti"));
        return itemList;
    }

    private List<ItemFormulas> earth_rotational_angular_velocity() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans15.png", " hang so van toc goc quay cua trai dat constants earth rotational angular velocity konstanten erde drehwinkelgeschwindigkeit constantes velocidad rotacion tierra vitesse angulaire rotationnelle terre velocidade rota\u00e7ao terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0432\u0440\u0430\u0449\u0435\u043d\u0438\u044f \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnyan\u0131n d\u00f6nme a\u00e7\u0131sal h\u0131z\u0131"));
        return itemList;
    }

    private List<ItemFormulas> earth_mean_orbital_velocity() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans14.png", "hang so van toc qu\u1ef9 dao trung binh cua trai dat constants earth mean orbital velocity konstanten erde bedeuten umlaufgeschwindigkeit constantes velocidad media tierra vitesse orbitale principale terre velocidade terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0440\u0431\u0438\u0442\u0430\u043b\u044c\u043d\u043e\u0439 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnyan\u0131n ortalam y\u00f6r\u00fcnge h\u0131z\u0131"));
        return itemList;
    }

    private List<ItemFormulas> earth_equatorial_radius() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans13.png", "hang so ban kinh trai dat constants earth equatorial radius konstanten erde \u00e4quatorradius constantes radio ecuatorial la tierra rayons terre raio terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u044d\u043a\u0432\u0430\u0442\u043e\u0440\u0438\u0430\u043b\u044c\u043d\u044b\u0439 \u0440\u0430\u0434\u0438\u0443\u0441 \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnya ekvatorel yar\u0131\u00e7ap\u0131\n"));
        return itemList;
    }

    private List<ItemFormulas> earth_mass() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans12.png", "hang so khoi luong trai dat constants earth mass konstanten erdmasse constantes masa de la tierra masse terre massa terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnya k\u00fctlesi"));
        return itemList;
    }

    private List<ItemFormulas> elementary_charge() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans11.png", " hang so dien tich nguyen to constants elementary charge konstanten elementarladung constantes carga elemental charge elementaire carga \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u044d\u043b\u0435\u043c\u0435\u043d\u0442\u0430\u0440\u043d\u044b\u0439 \u0437\u0430\u0440\u044f\u0434 sabitler elemanter y\u00fck"));
        return itemList;
    }

    private List<ItemFormulas> classical_electron_radius() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans10.png", " hang so ban kinh dien tu constants classical electron radius konstanten klassische elektronenradius constantes radio clasico del rayon classique d'electron raio classico do eletrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043a\u043b\u0430\u0441\u0441\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0440\u0430\u0434\u0438\u0443\u0441 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u0430 sabitler klasik elektron yar\u0131\u00e7ap\u0131"));
        return itemList;
    }

    private List<ItemFormulas> boltzmann_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans09.png", " hang so boltzmann constants boltzmann constant konstanten boltzmann-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0431\u043e\u043b\u044c\u0446\u043c\u0430\u043d\u0430 sabitler sabiti"));
        return itemList;
    }

    private List<ItemFormulas> bohr_radius() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans08.png", " hang so ban kinh bohr constants bohr radius konstanten bohr-radius constantes radio de rayon raio \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0431\u043e\u0440\u043e\u0432\u0441\u043a\u0438\u0439 \u0440\u0430\u0434\u0438\u0443\u0441 sabitler yar\u0131\u00e7ap\u0131\n"));
        return itemList;
    }

    private List<ItemFormulas> avogadro_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans07.png", "hang so avogadro constants avogadro's constant konstanten avogadro-konstante constantes de d'avogadro constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0430\u0432\u043e\u0433\u0430\u0434\u0440\u043e sabitler sabiti"));
        return itemList;
    }

    private List<ItemFormulas> atomic_unit_of_mass() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans06.png", " hang so don vi nguyen tu cua khoi luong constants atomic unit of mass konstanten atommasseneinheit constantes unidad atomica de masa unite atomique unidade massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u043c\u0430\u0441\u0441\u044b sabitler atomik k\u00fctle birimi\n"));
        return itemList;
    }

    private List<ItemFormulas> atomic_unit_of_length() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans05.png", "  hang so don vi nguyen tu cua chieu dai constants atomic unit of length konstanten atoml\u00e4ngeneinheit constantes unidad atomica de longitud unite longueur atomique unidade comprimento \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u0434\u043b\u0438\u043d\u044b sabitler atomik uzunluk birimi"));
        return itemList;
    }

    private List<ItemFormulas> atomic_unit_of_force() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans04.png", " hang so don vi nguyen tu cua luc constants atomic unit of force konstanten atomkrafteinheit constantes unidad atomica de la fuerza unite atomique unidade for\u00e7a \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u0441\u0438\u043b\u044b sabitler kuvvet birimi"));
        return itemList;
    }

    private List<ItemFormulas> atomic_unit_of_energy() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans03.png", " hang so don vi nguyen tu cua nang luong constants atomic unit of energy konstanten atomenergieeinheit constantes unidad atomica de energia unite d'energie atomique unidade \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u044d\u043d\u0435\u0440\u0433\u0438\u0438 sabitler atomik enerji birimi\n"));
        return itemList;
    }

    private List<ItemFormulas> atomic_mass_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans02.png", "hang so khoi luong nguyen tu constants atomic mass constant konstanten atommasse konstant constantes constante de masa atomica atomique massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0430\u0442\u043e\u043c\u043d\u043e\u0439 \u043c\u0430\u0441\u0441\u044b sabitler atomik k\u00fctle sabiti"));
        return itemList;
    }

    private List<ItemFormulas> alpha_particle_mass() {
        List<ItemFormulas> itemList = new ArrayList<>();
        // Image names count up from Contans01 while the methods above count down. Since each
        // method is private and standalone, the order in which they appear in this file changes
        // nothing.
        itemList.add(new ItemFormulas("", "Contans01.png", "hang so khoi luong hat alpha constants particle mass konstanten alpha-partikeln masse constantes masa de particulas alfa particules massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u0430\u043b\u044c\u0444\u0430 \u0447\u0430\u0441\u0442\u0438\u0446\u044b sabitler alfa par\u00e7ac\u0131\u011f\u0131n\u0131n k\u00fctlesi"));
        return itemList;
    }

    /**
     * Builds the atomic physics list. Entries keep the order in which they are added here, so
     * moving a line moves that entry in the returned list. Each caption comes from
     * getTextInFormulas, called with a key and matching English wording.
     */
    private List<ItemSonFormulas> getListAtomic_physics() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("mass_energy_equivalence", "mass\u2013energy equivalence"), mass_energy_equivalence()));
        // The key is passed exactly as written, lengt_contraction, while the English text says
        // length contraction. The key and the method name use the same spelling.
        list.add(new ItemSonFormulas(getTextInFormulas("lengt_contraction", "length contraction"), lengt_contraction()));
        list.add(new ItemSonFormulas(getTextInFormulas("relativistic_mass", "relativistic mass"), relativistic_mass()));
        list.add(new ItemSonFormulas(getTextInFormulas("time_dilation", "time dilation"), time_dilation()));
        list.add(new ItemSonFormulas(getTextInFormulas("nuclear_makeup", "nuclear makeup"), nuclear_makeup()));
        list.add(new ItemSonFormulas(getTextInFormulas("nuclear_reaction", "nuclear reaction"), nuclear_reaction()));
        list.add(new ItemSonFormulas(getTextInFormulas("radioactive_decay", "radioactive decay"), radioactive_decay()));
        list.add(new ItemSonFormulas(getTextInFormulas("amount_of_radioactivity", "amount of radioactivity"), amount_of_radioactivity()));

        return list;
    }

    /**
     * Unlike the constant methods, this entry uses the four-argument form: a caption from
     * getTextInFormulas, an image file, a formula string, and a term string.
     */
    private List<ItemFormulas> amount_of_radioactivity() {
        List<ItemFormulas> itemList = new ArrayList<>();

        itemList.add(new ItemFormulas(getTextInFormulas("amount_of_radioactivity_1", "H_o: initial amount of radioactivity, H: amount of radioactivity at time t"), "6Hatnhan12.png", "\u03bb\u00d7N0_H0_\u03bb_N0|<H0\u2a532\u2ab5<t\u2a53T>\u2ab6>_H_H0_t_T|<\u21e62)\u2a53T>\u00d7<m\u2a53A>\u00d76.022\u00d710\u2ab523\u2ab6_H0_T_m_A|H0\u00d7\u25aa\u2ab5-\u03bb\u00d7t\u2ab6_H_H0_\u03bb_t", " atomic physics amount of radioactivity h_o: initial radioactivity h: at time atomphysik menge der radioaktivit\u00e4t anfangs radioaktivit\u00e4t zum zeitpunkt fisica atomica cantidad radiactividad cantidad inicial radiactividad el tiempo physique atomique quantite radioactivite h_o\u00a0: quantite initiale radioactivite h\u00a0: a temps atomica quantidade radioactividade quantidade radioatividade no tempo \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u043e\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 atomik fizik radyoaktivite miktar\u0131 ba\u015flang\u0131\u00e7 radyoaktivite \u200b\u200bmiktar\u0131 an\u0131ndaki vat ly nguyen tu do phong xa ban dau tai thoi diem"));

        return itemList;
    }

    /**
     * Both entries share one lookup-key prefix, numbered 1 and 2. Only the first carries an
     * expression.
     */
    private List<ItemFormulas> radioactive_decay() {
        List<ItemFormulas> lists = new ArrayList<>();
        // The expression string holds several alternatives separated by "|". Each one is written
        // as the expression, then the symbol it yields, then the symbols it reads, all joined by
        // "_". So "<0.693⪓T>_λ_T" yields λ from T alone: T = 10 gives λ = 0.0693. N, m and ΔN are
        // each the result of more than one alternative, differing only in their inputs. Removing
        // an alternative drops one route to a quantity, not the quantity itself.
        lists.add(new ItemFormulas(getTextInFormulas("radioactive_decay_1", "N_o: initial amount of active substance, N: quantity that still remains and has not yet decayed after a time t, \u2206N: amount of decayed substance, m_o: initial mass, m: mass of remaining, \u03bb: decay constant, t: time, T: half-life"),
                "6Hatnhan08.png",
                "<0.693\u2a53T>_\u03bb_T|N0\u00d7\u25aa\u2ab5-\u03bb\u00d7t\u2ab6_N_N0_\u03bb_t|<N0\u2a532\u2ab5<t\u2a53T>\u2ab6>_N_N0_t_T|m0\u00d7\u25aa\u2ab5-\u03bb\u00d7t\u2ab6_m_m0_\u03bb_t|<m0\u2a532\u2ab5<t\u2a53T>\u2ab6>_m_m0_t_T|<m0\u2a53A>\u00d76.022\u00d710\u2ab523\u2ab6_N0_m0_A|N0\u00d7(1-<1\u2a532\u2ab5<t\u2a53T>\u2ab6>)_\u0394N_N0_t_T|N0\u00d7(1-\u25aa\u2ab5-\u03bb\u00d7t\u2ab6)_\u0394N_N0_\u03bb_t|<m0\u2a53A>\u00d76.022\u00d710\u2ab523\u2ab6\u00d7(1-2\u2ab5<-t\u2a53T>\u2ab6)_\u0394N_m0_A_t_T|N0\u00d7(1-2\u2ab5<-t\u2a53T>\u2ab6)_\u0394N_N0_t_T",
                "  atomic physics radioactive decay n_o: initial amount of substance n: quantity that still remains and has not yet decayed after time t \u2206n: m_o: mass m: remaining \u03bb: constant t: time t: half-life atomphysik radioaktiver zerfall anfangsmenge wirkstoff menge die immer noch und ist nicht nach einer zeit verfallen anzahl der verfallenen substanz anfangsmasse masse \u00fcbrigen zerfallskonstante zeit halbwertszeit fisica atomica desintegracion radiactiva cantidad inicial sustancia activa que aun mantiene decaido despues tiempo descomposicion masa inicial permanece constante desintegracion tiempo periodo semidesintegracion physique atomique desintegration n_o\u00a0: quantite initiale active n\u00a0: restante n'ayant pas ete desintegree apres temps \u03b4n\u00a0: desintegree m_o\u00a0: initiale m\u00a0: restante \u03bb\u00a0: desintegration t\u00a0: temps demi-vie atomica decaimento radioativo quantidade substancia ainda nao decaiu passado um tempo \u03b4n: decaida massa decaimento tempo meia-vida \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0440\u0430\u0441\u043f\u0430\u0434 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u043e\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e \u0432\u0435\u0449\u0435\u0441\u0442\u0432\u0430 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0447\u0442\u043e \u0434\u043e \u0441\u0438\u0445 \u043f\u043e\u0440 \u043e\u0441\u0442\u0430\u0435\u0442\u0441\u044f \u043d\u0435 \u0440\u0430\u0441\u043f\u0430\u043b\u0441\u044f \u0437\u0430 \u0432\u0440\u0435\u043c\u0435\u043d\u044f \u0440\u0430\u0441\u043f\u0430\u0432\u0448\u0435\u0433\u043e\u0441\u044f \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u043c\u0430\u0441\u0441\u0430 \u043e\u0441\u0442\u0430\u0432\u0448\u0430\u044f\u0441\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0440\u0430\u0441\u043f\u0430\u0434\u0430 \u0432\u0440\u0435\u043c\u044f \u0442: \u043f\u0435\u0440\u0438\u043e\u0434 \u043f\u043e\u043b\u0443\u0440\u0430\u0441\u043f\u0430\u0434\u0430 atomik fizik radyoaktif bozunma ba\u015flang\u0131\u00e7aktif madde \u200b\u200bmiktar\u0131 s\u00fcresi sonunda bozunmam\u0131\u015f kalan miktar bozunan k\u00fctlesi k\u00fctle sabiti t:zaman t:yar\u0131 \u00f6mr\u00fc vat ly nguyen tu dinh luat phong xa so hat ban dau con lai phan ra khoi luong chat hang (phan ra) thoi gian xa chu ki ban"));
        // Three-argument form with no expression string. The second argument is the image name and
        // the third is the keyword text.
        lists.add(new ItemFormulas(getTextInFormulas("radioactive_decay_2", "Half life of some elements"), "6Hatnhan09en.png", " vat ly nguyen tu dinh luat phong xa chu k\u1ef3 ban ra cua mot so chat atomic physics radioactive decay half life of some elements atomphysik radioaktiver zerfall halbwertszeit von einigen elementen fisica atomica desintegracion radiactiva periodos semidesintegracion algunos radionucleidos physique atomique desintegration demi-vie decaimento radioativo meia-vida alguns elementos \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0440\u0430\u0441\u043f\u0430\u0434 \u043f\u0435\u0440\u0438\u043e\u0434 \u043f\u043e\u043b\u0443\u0440\u0430\u0441\u043f\u0430\u0434\u0430 \u043d\u0435\u043a\u043e\u0442\u043e\u0440\u044b\u0445 \u044d\u043b\u0435\u043c\u0435\u043d\u0442\u043e\u0432 atomik fizik radyoaktif bozunma baz\u0131 elementlerin yar\u0131 \u00f6mr\u00fc"));
        return lists;
    }

    private List<ItemFormulas> nuclear_reaction() {
        List<ItemFormulas> lists = new ArrayList<>();
        // Three-argument form with an empty title. This entry carries no expression, only the
        // image name and keyword text.
        lists.add(new ItemFormulas("", "6Hatnhan05.png", "vat ly nguyen tu phan ung hat nhan atomic physics nuclear reaction atomphysik kernreaktion fisica atomica reaccion nuclear physique atomique reaction nucleaire rea\u00e7ao \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0440\u0435\u0430\u043a\u0446\u0438\u044f atomik fizik n\u00fckleer reaksiyon"));
        // The caption writes "<" as the HTML entity "&lt;", while the keyword text uses the raw
        // character. Keep each in its own form when editing.
        lists.add(new ItemFormulas(getTextInFormulas("nuclear_reaction_2", "- m&lt;m_o: nuclear reaction releases energy"), "6Hatnhan06.png", " vat ly nguyen tu phan ung hat nhan - m<m_o: phan toa nang luong atomic physics nuclear reaction releases energy atomphysik kernreaktion wird energie frei fisica atomica reaccion nuclear reaccion libera energia physique atomique reaction nucleaire -m<m_o: energie liberee dans la rea\u00e7ao m< m_o: rea\u00e7ao \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0440\u0435\u0430\u043a\u0446\u0438\u044f \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0432\u044b\u0441\u0432\u043e\u0431\u043e\u0436\u0434\u0430\u0435\u0442 \u044d\u043d\u0435\u0440\u0433\u0438\u044e atomik fizik n\u00fckleer reaksiyon enerji verir"));
        // Same rule as the entry above: the caption uses "&gt;" and the keywords use a raw ">".
        lists.add(new ItemFormulas(getTextInFormulas("nuclear_reaction_3", "- m&gt;m_o: nuclear reaction absorbs energy"), "6Hatnhan07.png", "vat ly nguyen tu phan ung hat nhan - m>m_o: phan thu nang luong. e_s: can cung cap atomic physics nuclear reaction absorbs energy atomphysik kernreaktion absorbiert energie fisica atomica reaccion nuclear reaccion absorbe la energia physique atomique reaction nucleaire -m>m_o: absorbant l'energie rea\u00e7ao reac\u00e7ao absorve \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0440\u0435\u0430\u043a\u0446\u0438\u044f \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u043f\u043e\u0433\u043b\u043e\u0449\u0430\u0435\u0442 \u044d\u043d\u0435\u0440\u0433\u0438\u044e atomik fizik n\u00fckleer reaksiyon enerji emer"));
        return lists;
    }

    private List<ItemFormulas> nuclear_makeup() {
        List<ItemFormulas> lists = new ArrayList<>();
        // A is computed from N and Z. For example, N = 6 and Z = 6 give A = 12.
        lists.add(new ItemFormulas(getTextInFormulas("nuclear_makeup_1", "Z: number of protons, N: number of neutrons, A: mass number"), "6Hatnhan04.png", "N+Z_A_N_Z", "  atomic physics nuclear makeup z: number of protons n: neutrons a: mass atomphysik kern make-up anzahl der protonen neutronen massenzahl fisica atomica composicion nuclear numero protones neutrones masa physique atomique maquillage nucleaire nombre n\u00a0: a\u00a0: numero masse atomica constitui\u00e7ao numero protoes neutroes massa \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0441\u043e\u0441\u0442\u0430\u0432 \u044f\u0434\u0440\u0430 \u0447\u0438\u0441\u043b\u043e \u043f\u0440\u043e\u0442\u043e\u043d\u043e\u0432 \u043d\u0435\u0439\u0442\u0440\u043e\u043d\u043e\u0432 \u0430: \u043c\u0430\u0441\u0441\u043e\u0432\u043e\u0435 atomik fizik n\u00fckleer yap\u0131 say\u0131s\u0131 n\u00f6tron k\u00fctle numaras\u0131 vat ly nguyen tu cau tao hat nhan so (so trong nhan) notron nhan khoi"));
        return lists;
    }

    private List<ItemFormulas> time_dilation() {
        List<ItemFormulas> lists = new ArrayList<>();
        // The title is an empty string rather than a getTextInFormulas lookup. Only the expression
        // yields Δt from Δ0, v and c.
        lists.add(new ItemFormulas("", "6Hatnhan03.png", "<\u03940\u2a53\u2ab11-<v\u2ab52\u2ab6\u2a53c\u2ab52\u2ab6>\u2ab2>_\u0394t_\u03940_v_c", "  atomic physics time dilation atomphysik zeitdilatation fisica atomica la dilatacion del tiempo physique atomique dilatation du temps atomica dilata\u00e7ao do tempo \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0437\u0430\u043c\u0435\u0434\u043b\u0435\u043d\u0438\u0435 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 atomik fizik zaman geni\u015flemesi vat ly nguyen tu su cham lai cua dong ho"));
        return lists;
    }

    private List<ItemFormulas> relativistic_mass() {
        List<ItemFormulas> lists = new ArrayList<>();
        // m is computed from m0, v and c. As in the length contraction entry, c is an input here
        // rather than a fixed number.
        lists.add(new ItemFormulas(getTextInFormulas("relativistic_mass_1", "m_o: rest mass, m: relativistic mass of object when moving with speed v"), "6Hatnhan02.png", "<m0\u2a53\u2ab11-<v\u2ab52\u2ab6\u2a53c\u2ab52\u2ab6>\u2ab2>_m_m0_v_c", "  atomic physics relativistic mass m_o: rest mass m: of object when moving with speed atomphysik relativistische masse ruhemasse des objekts bei der bewegung mit geschwindigkeit fisica atomica masa relativista masa reposo del objeto cuando mueve con velocidad physique atomique relative m_o\u00a0: au repos m\u00a0: d'un mouvement avec une vitesse atomica massa relativistica massa repouso um move com velocidade \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0440\u0435\u043b\u044f\u0442\u0438\u0432\u0438\u0441\u0442\u0441\u043a\u0430\u044f \u043c\u0430\u0441\u0441\u0430 \u043f\u043e\u043a\u043e\u044f \u0440\u0435\u043b\u044f\u0442\u0438\u0432\u0438\u0441\u0442\u0441\u043a\u0430\u044f \u0442\u0435\u043b\u0430 \u043a\u043e\u0433\u0434\u0430 \u043e\u043d\u043e \u0441\u043c\u0435\u0449\u0430\u0435\u0442\u0441\u044f \u0441\u043e \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c\u044e atomik fizik i\u0307zafi k\u00fctle duruk k\u00fctle cismin h\u0131z\u0131 ile hareket ederkenki izafi k\u00fctlesi vat ly nguyen tu khoi luong tuong doi khoi thuc cua vat khi co van toc"));
        return lists;
    }

    /**
     * The method name and its lookup key both keep the spelling "lengt". The key is separate
     * string text, so renaming the method does not change the key.
     */
    private List<ItemFormulas> lengt_contraction() {
        List<ItemFormulas> lists = new ArrayList<>();
        // Same layout as the relativistic mass entry, with c taken as an input rather than fixed
        // as in the mass–energy entry. With v = 0.6 times c the factor under the root is 0.64, so
        // l0 = 10 gives l = 8.
        lists.add(new ItemFormulas(getTextInFormulas("lengt_contraction_1", "l0: real length of object, l: length observed by an observer moving with speed v"), "6Hatnhan01.png", "l0\u00d7\u2ab11-<v\u2ab52\u2ab6\u2a53c\u2ab52\u2ab6>\u2ab2_l_l0_v_c", "  atomic physics length contraction l_o: real of object l: observed by an observer moving with speed atomphysik l\u00e4ngenkontraktion nat\u00fcrliche des objekts von einem beobachter beobachtet bewegt sich mit der geschwindigkeit fisica atomica longitud contraccion del objeto longitud observada por un observador que mueve una velocidad physique atomique contraction la longueur l_o\u00a0: reelle l'objet l\u00a0: observee par observateur mouvement avec une vitesse v. atomica contra\u00e7ao comprimento um movendo-se velocidade \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0441\u043e\u043a\u0440\u0430\u0449\u0435\u043d\u0438\u0435 \u0434\u043b\u0438\u043d\u044b \u0440\u0435\u0430\u043b\u044c\u043d\u0430\u044f \u0434\u043b\u0438\u043d\u0430 \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0435\u043c\u0430\u044f \u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u0435\u043c \u0434\u0432\u0438\u0436\u0443\u0449\u0438\u043c\u0441\u044f \u0441\u043e \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c\u044e v atomik fizik uzunluk daralmas\u0131 nesnenin ger\u00e7ek uzunlu\u011fu bir g\u00f6zlemci taraf\u0131ndan g\u00f6zlemlenen h\u0131z\u0131ndaki uzunluk vat ly nguyen tu su do dai chieu thuc cua vat duoc quan sat khi co van toc"));
        return lists;
    }

    private List<ItemFormulas> mass_energy_equivalence() {
        List<ItemFormulas> lists = new ArrayList<>();
        // c is fixed at 3×10^8 inside the expression, so m is the only input. For example, m = 1
        // gives E = 9×10^16, which is in joules when m is in kilograms, as the caption states.
        lists.add(new ItemFormulas(getTextInFormulas("mass_energy_equivalence_1", "m: mass (kg), E: energy of object (J), c: speed of light (m/s)"), "6Hatnhan00.png", "m\u00d7(3\u00d710\u2ab58\u2ab6)\u2ab52\u2ab6_E_m", "  atomic physics mass\u2013energy equivalence m: (kg) e: of object (j) c: speed light (m/s) atomphysik masse-energie-equivalenz des objekts lichtgeschwindigkeit fisica atomica equivalencia masa-energia del objeto velocidad la luz physique atomique equivalence masse-energie e\u00a0: l'objet c\u00a0: vitesse lumiere atomica equivalencia massa-energia velocidade \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442\u043d\u043e\u0441\u0442\u0438 \u043c\u0430\u0441\u0441\u044b \u044d\u043d\u0435\u0440\u0433\u0438\u0438 \u043c\u0430\u0441\u0441\u0430 (\u043a\u0433) \u044d\u043d\u0435\u0440\u0433\u0438\u044f \u0442\u0435\u043b\u0430 (\u0434\u0436) \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0432\u0435\u0442\u0430 (\u043c/\u0441) atomik fizik k\u00fctle-enerji denkli\u011fi k\u00fctle nesnenin enerjisi \u0131\u015f\u0131k h\u0131z\u0131 vat ly nguyen tu he thuc anh-stanh khoi luong cua vat nang van toc anh sang"));
        return lists;
    }

    /**
     * Each entry pairs a captioned heading with the list returned by the builder of the same name.
     * The order of the adds here is the order of the returned list.
     */
    private List<ItemSonFormulas> getListOptics() {
        List<ItemSonFormulas> listSonFormulas = new ArrayList<>();
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("laws_of_reflection", "laws of reflection"), laws_of_reflection()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("refractive_index", "refractive index"), refractive_index()));
        // Only this entry and the prism entry pass the extra argument 2. The others use the
        // two-argument constructor.
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("law_of_refraction", "law of refraction"), law_of_refraction(), 2));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("total_reflection_phenomenon", "total reflection phenomenon"), total_reflection_phenomenon()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("prism", "prism"), prism(), 2));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("thin_lens", "thin lens"), thin_lens()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("magnification_factor", "magnification factor"), magnification_factor()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("power_of_the_lens", "power of the lens"), power_of_the_lens()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("photon_energy", "photon energy"), photon_energy()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("condition_to_have_photoelectric_effect", "condition to have photoelectric effect"), condition_to_have_photoelectric_effect()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("einstein_equation_about_photoelectric_effect", "einstein\u21afs equation about photoelectric effect"), einstein_equation_about_photoelectric_effect()));
        return listSonFormulas;
    }


  /**
   * Builds three prism entries. Only the first and third carry a formula spec string.
   */
  private List<ItemFormulas> prism(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // The spec holds two formulas separated by '|'. Within each, '_' splits the
             // expression, the symbol it yields, and that formula's inputs: A = r1+r2, then D =
             // i1+i2-A.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("prism_1","A: apex angle, D: deviation angle, i\u2081: angle of incidence, i\u2082: angle of emergent ray"),
         "5Quang06.png", "r1+r2_A_r1_r2|i1+i2-A_D_i1_i2_A",
         "optics prism a: apex angle d: deviation i\u2081: of incidence i\u2082: emergent ray optik prisma scheitelwinkel abweichungswinkel einfallswinkel winkel optica angulo vertice desviacion incidencia del rayo emergente direccion desviada optique prisme au sommet deviation i\u2081\u00a0: d'incident i\u2082\u00a0: rayon emergeant angulo apice desvio incidencia do raio \u043e\u043f\u0442\u0438\u043a\u0430 \u043f\u0440\u0438\u0437\u043c\u0430 \u0443\u0433\u043e\u043b \u043f\u0440\u0438 \u0432\u0435\u0440\u0448\u0438\u043d\u0435 \u0443\u0433\u043e\u043b \u043e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u0438\u044f \u043f\u0430\u0434\u0435\u043d\u0438\u044f \u0432\u044b\u0445\u043e\u0434\u044f\u0449\u0435\u0433\u043e \u043b\u0443\u0447\u0430 prizma tepe a\u00e7\u0131s\u0131 sapma geli\u015f \u00e7\u0131kan \u0131\u015f\u0131n quang hoc lang kinh goc chiet quang lech cua tia sang va lo khoi lang kinh toi"
     );
         // The list keeps the reference it was given, so pointing item at a new object below
         // leaves this entry unchanged.
         list.add(item);
         
     
             // This entry uses the three-argument form with no spec, so the last string is the
             // keyword text.
             item =new ItemFormulas(getTextInFormulas("prism_2","- Condition to have refractive ray"),
         "5Quang07.png",
         "quang hoc lang kinh dieu kien de co tia khuc xa optics prism - condition to have refractive ray optik prisma kondition, um brechungsstrahl zu haben optica condicion para tener rayos refraccion optique prisme pour avoir rayon refracte condi\u00e7oes haja raios refrac\u00e7ao \u043e\u043f\u0442\u0438\u043a\u0430 \u043f\u0440\u0438\u0437\u043c\u0430 \u0443\u0441\u043b\u043e\u0432\u0438\u0435 \u043d\u0430\u043b\u0438\u0447\u0438\u044f \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u043d\u043e\u0433\u043e \u043b\u0443\u0447\u0430 prizma refraktif \u0131\u015f\u0131n olmas\u0131 durumu"
     );
         list.add(item);
         
     
             // D = 2×i - A. For example, i = 40 and A = 60 give D = 20.
             item =new ItemFormulas(getTextInFormulas("prism_3","- When angle of incidence is minimum"),
         "5Quang08.png", "2\u00d7i-A_D_i_A",
         "optics prism - when angle of incidence minimum optik prisma wenn der einfallswinkel minimal ist optica cuando angulo incidencia es minimo optique prisme lorsque l'angle d'incidence est au quando angulo incidencia e \u043e\u043f\u0442\u0438\u043a\u0430 \u043f\u0440\u0438\u0437\u043c\u0430 \u043a\u043e\u0433\u0434\u0430 \u0443\u0433\u043e\u043b \u043f\u0430\u0434\u0435\u043d\u0438\u044f \u043c\u0438\u043d\u0438\u043c\u0430\u043b\u044c\u043d\u044b\u0439 prizma geli\u015f a\u00e7\u0131s\u0131 az ise quang hoc lang kinh khi tia sang co goc lech nho nhat"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * A single entry with no formula spec, only caption, image and keywords.
  */
 private List<ItemFormulas> total_reflection_phenomenon(){
     List<ItemFormulas>list = new ArrayList<>();
     
             ItemFormulas item =new ItemFormulas(getTextInFormulas("total_reflection_phenomenon_1","There is no refracted ray if"),
         "5Quang05.png",
         "quang hoc hien tuong phan xa toan khong co tia khuc neu optics total reflection phenomenon there is refracted ray if optik totalreflexion ph\u00e4nomen es gibt keine gebrochene strahl, wenn optica fenomeno de no hay rayo refractado si optique phenomene relexion il n'y pas rayon reflexao nao raio refratado se \u043e\u043f\u0442\u0438\u043a\u0430 \u044f\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u043e\u043b\u043d\u043e\u0433\u043e \u043e\u0442\u0440\u0430\u0436\u0435\u043d\u0438\u044f \u043d\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442 \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u043d\u043e\u0433\u043e \u043b\u0443\u0447\u0430, \u0435\u0441\u043b\u0438 toplam yans\u0131ma fenomeni hi\u00e7bir k\u0131r\u0131lan \u0131\u015f\u0131n yoktur e\u011fer"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * Neither refraction entry carries a formula spec.
  */
 private List<ItemFormulas> law_of_refraction(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // The first getTextInFormulas argument is the lookup key and the second is the
             // English wording for it. Key suffixes count up from 1 within each topic.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("law_of_refraction_1","n\u2081: refractive index of the medium 1,n\u2082: refractive index of the medium 2, i:  angle of incidence, r: angle of refraction,n\u2082\u2081: absolute index of refraction"),
         "5Quang03.png",
         "quang hoc dinh luat khuc xa anh sang n\u2081: chiet suat cua moi truong toi,n\u2082: xa, i: goc r: xa,n\u2082\u2081: tuyet doi optics law of refraction refractive index the medium 1,n\u2082: 2, angle incidence, refraction,n\u2082\u2081: absolute optik brechungsgesetz brechungsindex des mediums einfallswinkel, brechungswinkel, optica ley refraccion indice refraccion del medio angulo incidencia, refraccion, absoluto optique loi n\u2081\u00a0: indice du milieu n\u2082\u00a0: i\u00a0: d'incidence, r\u00a0: n\u2082\u2081\u00a0: lei da refra\u00e7ao refra\u00e7ao meio angulo refra\u00e7ao, \u043e\u043f\u0442\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u0435\u043b\u044c \u0441\u0440\u0435\u0434\u044b \u0443\u0433\u043e\u043b \u043f\u0430\u0434\u0435\u043d\u0438\u044f, \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u0438\u044f, \u0430\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u044b\u0439 k\u0131r\u0131lma kanunu ortam 1'in k\u0131r\u0131lma indeksi, 2'nin \u00e7arpma a\u00e7\u0131s\u0131, mutlak endeksi"
     );
         list.add(item);
         
     
             item =new ItemFormulas(getTextInFormulas("law_of_refraction_2","If medium 1 is vacuum"),
         "5Quang04.png",
         " quang hoc dinh luat khuc xa anh sang neu moi truong 1 la chan khong optics law of refraction if medium is vacuum optik brechungsgesetz wenn medium ist vakuum optica ley de refraccion si el medio vacio optique loi le milieu est vide lei da refra\u00e7ao se meio vacuo \u043e\u043f\u0442\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u0435\u0441\u043b\u0438 \u0441\u0440\u0435\u0434\u0430 - \u0432\u0430\u043a\u0443\u0443\u043c k\u0131r\u0131lma kanunu ortam \u200b\u200bvakum ise"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * A single entry whose spec gives the photon energy ε in two ways.
  */
 private List<ItemFormulas> einstein_equation_about_photoelectric_effect(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // ε = h×f, and ε = W + <1⩓2>×m×(v0)⪵2⪶. Here <a⩓b> is written for a over b and ⪵2⪶
             // for the power 2, as in every spec in this file.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("einstein_equation_about_photoelectric_effect_1","m: mass of photoelectron (kg), v0: maximum velocity of photoelectron (m/s)"),
         "5Quang22.png", "h\u00d7f_\u03b5_h_f|W+<1\u2a532>\u00d7m\u00d7(v0)\u2ab52\u2ab6_\u03b5_W_m_v0",
         "  optics einstein's equation about photoelectric effect m: mass of photoelectron (kg) v_o: maximum velocity (m/s) optik einstein-gleichung \u00fcber photoelektrischen effekt masse der photoelektronen maximale geschwindigkeit optica ecuacion sobre efecto fotoelectrico masa fotoelectrones velocidad maxima optique equation d'einstein a propos l'effet photoelectrique masse d'un photon v_o\u00a0: vitesse a equa\u00e7ao efeito fotoeletrico massa fotoeletroes velocidade \u043e\u043f\u0442\u0438\u043a\u0430 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u044d\u0439\u043d\u0448\u0442\u0435\u0439\u043d\u0430 \u043e \u0444\u043e\u0442\u043e\u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u043c \u044d\u0444\u0444\u0435\u043a\u0442\u0435 \u043c\u0430\u0441\u0441\u0430 \u0444\u043e\u0442\u043e\u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u0430 (\u043a\u0433) \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c (\u043c/\u0441) einstein'\u0131n fotoelektrik etkisi denklemi fotoelektron k\u00fctlesi fotoelektronun maksimum h\u0131z\u0131 quang hoc phuong trinh anh-stanh ve hien tuong quang dien khoi luong cua van toc ban dau cuc dai"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * The key used below is "condition_11", which does not follow the method-name pattern of the
  * other keys. Renaming this method leaves the key as it is.
  */
 private List<ItemFormulas> condition_to_have_photoelectric_effect(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // λ0 = h×c / W, with h, c and W as the inputs listed after the result symbol.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("condition_11","\u03bb: wavelength of the shinning light , \u03bb_o: photoelectric limit, W: emitted work (J)"),
         "5Quang21.png", "<h\u00d7c\u2a53W>_\u03bb0_h_c_W",
         "  optics condition to have photoelectric effect \u03bb: wavelength of the shinning light  \u03bb_o: limit w: emitted work (j) optik zustand des photoelektrischen effekts haben wellenl\u00e4nge blitzendes licht grenze gestrahlt arbeit optica condicion para efecto fotoelectrico longitud onda la luz resplandeciente limite fotoelectrico trabajo generado optique condition pour avoir un effet photoelectrique longueur d'onde lumiere scintillante \u03bb_o\u00a0: limite photoelectrique w\u00a0: travail emis condi\u00e7oes haja efeito fotoeletrico comprimento incidente fotoeletrico trabalho emitido \u043e\u043f\u0442\u0438\u043a\u0430 \u0443\u0441\u043b\u043e\u0432\u0438\u0435 \u043d\u0430\u043b\u0438\u0447\u0438\u044f \u0444\u043e\u0442\u043e\u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u044d\u0444\u0444\u0435\u043a\u0442 \u0434\u043b\u0438\u043d\u0430 \u0432\u043e\u043b\u043d\u044b \u0438\u0437\u043b\u0443\u0447\u0430\u0435\u043c\u043e\u0433\u043e \u0441\u0432\u0435\u0442\u0430 \u043f\u0440\u0435\u0434\u0435\u043b (\u043a\u0440\u0430\u0441\u043d\u0430\u044f \u0433\u0440\u0430\u043d\u0438\u0446\u0430 \u0444\u043e\u0442\u043e\u044d\u0444\u0444\u0435\u043a\u0442\u0430) \u0438\u0437\u043b\u0443\u0447\u0430\u0435\u043c\u0430\u044f \u0440\u0430\u0431\u043e\u0442\u0430 fotoelektrik bir etkiye sahip olma durumu yay\u0131lan \u0131\u015f\u0131\u011f\u0131n dalga boyu fotoelektrik limiti emilen i\u015f quang hoc dieu kien de co hien tuong quang dien buoc song cua anh sang chieu vao \u03bb_oo: gioi han dien cong thoat"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * This entry's caption lists four symbols but gives no formula spec.
  */
 private List<ItemFormulas> photon_energy(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // The English text uses U+21AF in "Planck↯s" where the keywords use a plain
             // apostrophe, so the two strings do not match character for character.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("photon_energy_1","h: Planck\u21afs constant, f: frequency (Hz), \u03bb: wavelength (m), c: speed of light"),
         "5Quang20.png",
         "quang hoc nang luong photon h: hang so planck, f: tan cua anh sang chieu vao (hz), \u03bb: buoc song (m), c: van toc optics energy planck's constant, frequency wavelength speed of light optik photonenergie planck-konstante, frequenz wellenl\u00e4nge lichtgeschwindigkeit optica energia fotonica constante de frecuencia longitud onda velocidad luz optique d'energie f\u00a0: frequence \u03bb\u00a0: longueur d'onde c\u00a0: vitesse lumiere do fotao constante frequencia comprimento velocidade \u043e\u043f\u0442\u0438\u043a\u0430 \u044d\u043d\u0435\u0440\u0433\u0438\u044f \u0444\u043e\u0442\u043e\u043d\u043e\u0432 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u043f\u043b\u0430\u043d\u043a\u0430, \u0447\u0430\u0441\u0442\u043e\u0442\u0430 (\u0433\u0446), \u0434\u043b\u0438\u043d\u0430 \u0432\u043e\u043b\u043d\u044b (\u043c), \u0441: \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0432\u0435\u0442\u0430 foton enerjisi sabiti, frekans dalga boyu \u0131\u015f\u0131k h\u0131z\u0131"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * One entry that gives the lens power D from either the focal length or the lens shape.
  */
 private List<ItemFormulas> power_of_the_lens(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // D = 1/f, and D = (n-1)×(1/R₁ + 1/R₂). For example, n = 1.5 and R₁ = R₂ = 0.2 give D
             // = 0.5×10 = 5, which matches f = 0.2 in the first formula.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("power_of_the_lens_1","n: refractive index of the lens material, R\u2081: radius of curvature of the lens surface closest to the light source, R\u2082: radius of curvature of the lens surface farthest from the light source"),
         "5Quang12.png", "<1\u2a53f>_D_f|(n-1)\u00d7(<1\u2a53R\u2081>+<1\u2a53R\u2082>)_D_n_R\u2081_R\u2082",
         "  optics power of the lens n: refractive index material r\u2081: radius curvature surface closest to light source r\u2082: farthest from optik kraft der linse brechungsindex des linsenmaterials radius kr\u00fcmmung oberfl\u00e4che am n\u00e4chsten an lichtquelle weitesten von optica potencia la lente indice refraccion del lente radio curvatura superficie mas cercano fuente luz alejada optique puissance lentilles indice refraction lentilles r\u2081\u00a0: rayon courbature plus proche a lumiere r\u2082\u00a0: eloignee potencia refrac\u00e7ao do raio superficie mais proxima fonte distante partir \u043e\u043f\u0442\u0438\u043a\u0430 \u0441\u0438\u043b\u0430 \u043b\u0438\u043d\u0437 \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u0435\u043b\u044c \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u0430 \u043b\u0438\u043d\u0437 \u0440\u0430\u0434\u0438\u0443\u0441 \u043a\u0440\u0438\u0432\u0438\u0437\u043d\u044b \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u0438 \u043b\u0438\u043d\u0437\u044b \u0431\u043b\u0438\u0436\u0430\u0439\u0448\u0435\u0439 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0443 \u0441\u0432\u0435\u0442\u0430 \u0434\u0430\u043b\u044c\u043d\u0435\u0439 \u043e\u0442 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0430 lensin g\u00fcc\u00fc materyalinin refraktif indeksi \u0131\u015f\u0131k kayna\u011f\u0131na yak\u0131n olan y\u00fczeyinin e\u011frilik yar\u0131\u00e7ap\u0131 kayna\u011f\u0131ndan uzak quang hoc do tu chiet suat ti doi cua vat lieu lam thau kinh voi moi truong xung quanh r\u2081 ban cong cac mat"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * One entry with three alternative formulas, all yielding the same symbol k.
  */
 private List<ItemFormulas> magnification_factor(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // k = hi/ho, k = -d'/d, k = f/(f-d). With d = 30, d' = 60, f = 20: -60/30 = -2 and
             // 20/(20-30) = -2, so the last two agree.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("magnification_factor_1","h_I: image height, h_O: object height"),
         "5Quang11.png", "<hi\u2a53ho>_k_hi_ho|-<d'\u2a53d>_k_d'_d|<f\u2a53f-d>_k_f_d",
         "  optics magnification factor h_i: image height h_o: object optik vergr\u00f6\u00dferungsfaktor bildh\u00f6he objekth\u00f6he optica factor de magnificacion altura la imagen del objeto optique facteur dagrandissement h_i\u00a0: hauteur d'image h_o\u00a0: d'objet fator amplia\u00e7ao imagem do \u043e\u043f\u0442\u0438\u043a\u0430 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0443\u0432\u0435\u043b\u0438\u0447\u0435\u043d\u0438\u044f \u0432\u044b\u0441\u043e\u0442\u0430 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f \u043e\u0431\u044a\u0435\u043a\u0442\u0430 b\u00fcy\u00fctme fakt\u00f6r\u00fc g\u00f6r\u00fcnt\u00fc y\u00fcksekli\u011fi nesne quang hoc do phong dai do cao cua anh vat"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * One entry whose two formulas solve the thin-lens relation for f and for d.
  */
 private List<ItemFormulas> thin_lens(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // The English text writes &gt; and &lt; as entities, while the keyword string uses
             // plain > and <. The two strings are not interchangeable. f = d'×d/(d'+d): d = 30, d'
             // = 60 gives 1800/90 = 20. Then d = d'×f/(d'-f) = 1200/40 = 30 returns the starting
             // value.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("thin_lens_1","f: focal length (converging lens f&gt;0; diverging lens f&lt;0), d: object distance from lens center, d\u2032: image distance from lens center"),
         "5Quang10.png", "<d'\u00d7d\u2a53d'+d>_f_d'_d|<d'\u00d7f\u2a53d'-f>_d_d'_f",
         "  optics thin lens f: focal length (converging f>0; diverging f<0) d: object distance from center d\u2032: image optik d\u00fcnne linsen f: brennweite (konvergierenden len f>0; divergier objektabstand von der objektivmitte d': bildabstand optica lente delgado distancia (convergiendo lente divergentes del objeto desde centro objetivo la imagen optique lentilles fines longueur focale (lentille convergeante f>0\u00a0; divergeante d\u00a0: l'objet du centre lentilles d'\u00a0: l'image fina distancia (convergentes lente imagem ao \u043e\u043f\u0442\u0438\u043a\u0430 \u0442\u043e\u043d\u043a\u0438\u0435 \u043b\u0438\u043d\u0437\u044b \u0444\u043e\u043a\u0443\u0441\u043d\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 (\u0441\u043e\u0431\u0438\u0440\u0430\u044e\u0449\u0438\u0435 \u0440\u0430\u0441\u0441\u0435\u0438\u0432\u0430\u044e\u0449\u0438\u0435 \u0434\u043e \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u043e\u0442 \u0446\u0435\u043d\u0442\u0440\u0430 \u043b\u0438\u043d\u0437\u044b \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f i\u0307nce lens odak uzakl\u0131\u011f\u0131 (yak\u0131nsak uzaksak merkezine nesne mesafesi merkezinden g\u00f6r\u00fcnt\u00fc quang hoc thau kinh mong tieu cu cua thau kinh (tk hoi tu phan ki f< 0) khoang cach tu vat den anh"
     );
         list.add(item);
         
     
     return list;
 }


    /**
     * ItemFormulas arguments, in order: legend text looked up under "spring_1", image asset name,
     * formula string, and keyword string. The lookup key is the method name plus "_1".
     */
    private List<ItemFormulas> spring() {
        List<ItemFormulas> list = new ArrayList<>();
        // The formula string holds '|'-separated entries. Each entry is split by '_': an
        // expression comes first, then symbol names, such as the entry ending "_T_f" that names T
        // and f. The keyword string repeats the legend in lowercase ("t: period") before the
        // translated terms, so an edit to the legend should be copied there too.
        list. add(new ItemFormulas(
                getTextInFormulas("spring_1", "k: spring constant (N/m), s: displacement (m), \u03c9: angular velocity (rad/s), T: period, m: mass of the object, A: amplitude"),
                "4Daodong01.png", "\u2ab1<k\u2a53m>\u2ab2_\u03c9_k_m|<1\u2a53f>_T_f|<2\u03c0\u2a53\u03c9>_T_\u03c9|2\u03c0\u00d7\u2ab1<m\u2a53k>\u2ab2_T_m_k",
                "  periodic motion spring k: constant (n/m) s: displacement (m) \u03c9: angular velocity (rad/s) t: period m: mass of the object a: amplitude periodische bewegung fr\u00fchling federkonstante verschiebung winkelgeschwindigkeit zeit masse des objekts amplitude movimiento periodico resorte constante del resorte desplazamiento velocidad periodo masa objeto mouvement periodique ressort elasticite s\u00a0: deplacement \u03c9\u00a0: vitesse angulaire t\u00a0: periode m\u00a0: masse l'objet a\u00a0: movimento mola mola deslocamento velocidade periodo massa \u043f\u0435\u0440\u0438\u043e\u0434\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u0440\u0443\u0436\u0438\u043d\u0430 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0436\u0435\u0441\u0442\u043a\u043e\u0441\u0442\u0438 (\u043d/\u043c) \u0441\u043c\u0435\u0449\u0435\u043d\u0438\u0435 (\u043c) \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c (\u0440\u0430\u0434/\u0441) \u043f\u0435\u0440\u0438\u043e\u0434 (c) \u043c\u0430\u0441\u0441\u0430 \u0442\u0435\u043b\u0430 \u0430: \u0430\u043c\u043f\u043b\u0438\u0442\u0443\u0434\u0430 periyodik hareket yay sabiti yer de\u011fi\u015ftirme a\u00e7\u0131sal h\u0131z d\u00f6nemi cismin k\u00fctlesi genlik dao dong con lac lo xo cung cua phuong trinh dao toc goc chu k\u1ef3 khoi luong vat bien"
        ));
        return list;
    }

    /**
     * Uses the three-argument ItemFormulas form with no formula string, so this entry has legend,
     * image and keywords only.
     */
    private List<ItemFormulas> springs_in_series() {
        List<ItemFormulas> list = new ArrayList<>();
        list. add(new ItemFormulas(
                getTextInFormulas("springs_in_series_1", "k: spring constant of the system, T: period of the system"),
                "4Daodong02.png",
                " dao dong ghep lo xo noi tiep k: cung cua ghep, t: chu k\u1ef3 periodic motion springs series constant of the system, period periodische bewegung federn serie federkonstante des systems, zeit movimiento periodico resortes constante resorte del sistema, periodo mouvement periodique ressorts elasticite du systeme, t\u00a0: periode movimento molas da mola \u043f\u0435\u0440\u0438\u043e\u0434\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u0440\u0443\u0436\u0438\u043d\u044b \u0446\u0435\u043f\u043e\u0447\u043a\u0435 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0436\u0435\u0441\u0442\u043a\u043e\u0441\u0442\u0438 \u0441\u0438\u0441\u0442\u0435\u043c\u044b, \u043f\u0435\u0440\u0438\u043e\u0434 periyodik hareket yaylar sistemin sabiti, sistemin periyodu"
        ));
        return list;
    }

    /**
     * Passes an empty legend instead of a getTextInFormulas lookup, so there is no translation key
     * here. Like the series entry, it has no formula string.
     */
    private List<ItemFormulas> springs_in_parallel() {
        List<ItemFormulas> list = new ArrayList<>();
        list. add(new ItemFormulas(
                "",
                "4Daodong03.png",
                " dao dong ghep lo xo song periodic motion springs parallel periodische bewegung federn movimiento periodico resortes paralelo mouvement periodique ressorts parallele movimento molas \u043f\u0435\u0440\u0438\u043e\u0434\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u0440\u0443\u0436\u0438\u043d\u044b (\u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u043d\u044b\u0435) \u043f\u0430\u0440\u0430\u043b\u043b\u0435\u043b\u044c\u043d\u043e periyodik hareket paralel yaylar\n"
        ));
        return list;
    }

    /**
     * Three formula entries. In the last one, the first symbol field carries the same markup
     * characters used inside expressions. This shows that a symbol field is not always a single
     * plain letter.
     */
    private List<ItemFormulas> simple_pendulum() {
        List<ItemFormulas> list = new ArrayList<>();
        list. add(new ItemFormulas(
                getTextInFormulas("simple_pendulum_1", "\u03c9: angular velocity (rad/s), T: period, \u03b10: angle at amplitude, A: amplitude, l: length of pendulum"),
                "4Daodong04.png", "\u2ab1<g\u2a53l>\u2ab2_\u03c9_g_l|2\u03c0\u00d7\u2ab1<l\u2a53g>\u2ab2_T_l_g|<A\u2a53l>_\u03b1\u22720\u2273_A_l",
                "  periodic motion simple pendulum \u03c9: angular velocity (rad/s) t: period \u03b1_o: angle at amplitude a: l: length of periodische bewegung einfaches pendel winkelgeschwindigkeit zeit winkel amplitude l\u00e4nge des pendels movimiento periodico pendulo velocidad periodo angulo amplitud longitud pendulo mouvement periodique pendule vitesse angulaire t\u00a0: periode \u03b1_o\u00a0: d'amplitude a\u00a0: l\u00a0: longueur pendule movimento pendulo simples velocidade periodo angulo comprimento pendulo \u043f\u0435\u0440\u0438\u043e\u0434\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043c\u0430\u0442\u0435\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043c\u0430\u044f\u0442\u043d\u0438\u043a \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c (\u0440\u0430\u0434/\u0441) \u0442: \u043f\u0435\u0440\u0438\u043e\u0434 (c) \u0443\u0433\u043e\u043b \u0430\u043c\u043f\u043b\u0438\u0442\u0443\u0434\u0435 (\u0440\u0430\u0434) \u0430: \u0430\u043c\u043f\u043b\u0438\u0442\u0443\u0434\u0430 (\u043c) \u0434\u043b\u0438\u043d\u0430 \u043c\u0430\u044f\u0442\u043d\u0438\u043a\u0430 periyodik hareket basit sarka\u00e7 a\u00e7\u0131sal h\u0131z periyod genlik a\u00e7\u0131s\u0131 genlik sarkac\u0131n uzunlu\u011fu dao dong con lac don toc goc chu k\u1ef3 bien do chieu dai con"
        ));
        return list;
    }

    /**
     * Both entries list the markup-wrapped alpha and the plain alpha as separate symbol fields,
     * along with g, l and m. Keep each field list in step with the expression before it.
     */
    private List<ItemFormulas> motion_equations() {
        List<ItemFormulas> list = new ArrayList<>();
        list. add(new ItemFormulas(
                getTextInFormulas("motion_equations_1", "s: displacement, \u03b1: angle, v: velocity, T: strength on the rod"),
                "4Daodong05.png", "\u2ab12\u00d7g\u00d7l\u00d7(\u21e1\u03b1)-\u21e1\u03b1\u22720\u2273))\u2ab2_v_g_l_\u03b1\u22720\u2273_\u03b1|m\u00d7g\u00d7(3\u00d7\u21e1\u03b1)-2\u00d7\u21e1\u03b1\u22720\u2273))_T_m_g_\u03b1\u22720\u2273_\u03b1",
                "periodic motion equations s: displacement \u03b1: angle v: velocity t: strength the rod periodische bewegung bewegungsgleichungen verschiebung winkel geschwindigkeit st\u00e4rke auf der stange movimiento periodico ecuaciones movimiento desplazamiento angulo velocidad fuerza sobre varilla mouvement periodique equations mouvement deplacement \u03b1\u00a0: v\u00a0: vitesse t\u00a0: force sur tige movimento equa\u00e7oes movimento deslocamento angulo velocidade for\u00e7a na haste \u043f\u0435\u0440\u0438\u043e\u0434\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f \u0441\u043c\u0435\u0449\u0435\u043d\u0438\u0435 \u0443\u0433\u043e\u043b \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0438\u043b\u0430 \u043d\u0430\u0442\u044f\u0436\u0435\u043d\u0438\u044f \u0441\u0442\u0435\u0440\u0436\u043d\u044f periyodik hareket hareket denklemleri yer de\u011fi\u015ftirme a\u00e7\u0131 h\u0131z \u00e7ubuk \u00fczerindeki g\u00fc\u00e7 dao dong phuong trinh chuyen li cong goc toc do luc cang day"
        ));
        return list;
    }

    /**
     * Three entries, each naming a different first symbol after the expression: the two
     * subscripted energies and plain E. The legend text lists the same three.
     */
    private List<ItemFormulas> energy() {
        List<ItemFormulas> list = new ArrayList<>();
        list. add(new ItemFormulas(
                getTextInFormulas("energy_1", "Ep: potential energy, Ek: kinetic energy, E: mechanic energy"),
                "4Daodong06.png", "m\u00d7g\u00d7l\u00d7(1-\u21e1\u03b1))_E\u2272p\u2273_m_g_l_\u03b1|<1\u2a532>\u00d7m\u00d7v\u2ab52\u2ab6_E\u2272k\u2273_m_v|<1\u2a532>\u00d7m\u00d7g\u00d7l\u00d7(\u03b1\u22720\u2273)\u2ab52\u2ab6_E_m_g_l_\u03b1\u22720\u2273",
                "periodic motion energy e_p: potential energy e_k: kinetic e: mechanic periodische bewegung energie potentielle energie kinetische mechanische movimiento periodico energia energia potencial cinetica mecanica mouvement periodique e_p\u00a0: energie potentielle e_k\u00a0: cinetique e\u00a0: mecanique movimento energia energia mecanica \u043f\u0435\u0440\u0438\u043e\u0434\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u044d\u043d\u0435\u0440\u0433\u0438\u044f \u043f\u043e\u0442\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f \u043a\u0438\u043d\u0435\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043c\u0435\u0445\u0430\u043d\u0438\u0447\u0435\u0441\u043a\u0430\u044f periyodik hareket enerji potansiyel enerji kinetik mekanik dao dong nang luong the nang co"
        ));
        return list;
    }

    /**
     * Formula-less entry like the series springs, but it still has a legend key,
     * "change_period_following_change_temperature_1".
     */
    private List<ItemFormulas> change_period_following_change_temperature() {
        List<ItemFormulas> list = new ArrayList<>();
        list. add(new ItemFormulas(
                getTextInFormulas("change_period_following_change_temperature_1", "\u03b1: coefficient of linear expansion of the rod"),
                "4Daodong07.png",
                " dao dong su bien thien chu ki cua con lac theo nhiet \u03b1: so no dai day treo periodic motion change of period following temperature coefficient linear expansion rod periodische bewegung wechsel der zeit nach \u00e4nderung temperatur lineare ausdehnungskoeffizient des stab movimiento periodico cambio del periodo que siguio al cambio temperatura coeficiente lineal varilla mouvement periodique changement periode suivant le changement d'expansion lineaire tige movimento mudan\u00e7a posterior mudan\u00e7a expansao haste \u043f\u0435\u0440\u0438\u043e\u0434\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0438\u043e\u0434\u0430, \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u0433\u043e \u0437\u0430 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435\u043c \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0433\u043e \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043d\u0438\u044f \u0441\u0442\u0435\u0440\u0436\u043d\u044f periyodik hareket s\u0131cakl\u0131k de\u011fi\u015fikli\u011finin ard\u0131ndan periyod \u00e7ubu\u011fun do\u011frusal genle\u015fme katsay\u0131s\u0131"
        ));
        return list;
    }

    /**
     * Two entries share the symbols m, g and d, plus I, but in a different order after the
     * expression. Order follows each entry's own list, not a shared one.
     */
    private List<ItemFormulas> pendulum() {
        List<ItemFormulas> list = new ArrayList<>();
        list. add(new ItemFormulas(
                getTextInFormulas("pendulum_1", "I: moment of inertia, \u03c9: angular velocity, m: mass of bob, d: OG, T: period"),
                "4Daodong09.png", "\u2ab1<m\u00d7g\u00d7d\u2a53I>\u2ab2_\u03c9_m_g_d_I|2\u03c0\u00d7\u2ab1<I\u2a53m\u00d7g\u00d7d>\u2ab2_T_I_m_g_d",
                "  periodic motion pendulum i: moment of inertia \u03c9: angular velocity m: mass bob d: og t: period periodische bewegung pendel tr\u00e4gheitsmoment winkelgeschwindigkeit masse von zeit movimiento periodico pendulo momento inercia velocidad angular masa sacudida periodo mouvement periodique pendule d'inertie \u03c9\u00a0: vitesse angulaire masse d'un d\u00a0: t\u00a0: periode movimento pendulo inercia velocidade massa colocada no pendulo \u043f\u0435\u0440\u0438\u043e\u0434\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0444\u0438\u0437\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043c\u0430\u044f\u0442\u043d\u0438\u043a \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u043c\u0430\u0441\u0441\u0430 \u0431\u043e\u0431\u0430 \u043f\u0435\u0440\u0438\u043e\u0434 periyodik hareket sarka\u00e7 atalet momenti a\u00e7\u0131sal h\u0131z k\u00fctlesi d:og periyod dao dong con lac vat ly toc goc quan tinh khoi luong con lac khoang cach tu trong tam den truc quay (og) chu k\u1ef3"
        ));
        return list;
    }

    /**
     * Empty legend, so there is no lookup key. The two formula entries share the same first
     * symbol: one lists v and f after it, the other v and T.
     */
    private List<ItemFormulas> wavelength() {
        List<ItemFormulas> list = new ArrayList<>();
        list. add(new ItemFormulas(
                "",
                "4Daodong10.png", "<v\u2a53f>_\u03bb_v_f|v\u00d7T_\u03bb_v_T",
                "  periodic motion wavelength periodische bewegung wellenl\u00e4nge movimiento periodico longitud de onda mouvement periodique longueur d'onde movimento comprimento onda \u043f\u0435\u0440\u0438\u043e\u0434\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0434\u043b\u0438\u043d\u0430 \u0432\u043e\u043b\u043d\u044b periyodik hareket dalgaboyu dao dong buoc song"
        ));
        return list;
    }

    /**
     * Titled groups for the thermal-physics section, in the order they are added. Each title's
     * lookup key equals the name of the method that supplies that group's formula list, so
     * renaming one needs the other renamed.
     */
    private List<ItemSonFormulas> getListThermalPhysics() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list. add(new ItemSonFormulas(getTextInFormulas("kelvin_temperature", "kelvin temperature"), kelvin_temperature()));
        list. add(new ItemSonFormulas(getTextInFormulas("equation_of_state", "equation of state"), equation_of_state()));
        list. add(new ItemSonFormulas(getTextInFormulas("ideal_gas_law", "ideal gas law"), ideal_gas_law()));
        list. add(new ItemSonFormulas(getTextInFormulas("boyle_law_for_pressure", "boyle\u2019s law for pressure"), boyle_law_for_pressure()));
        // This and a few other groups pass an extra argument of 2 through the three-argument
        // ItemSonFormulas constructor. The rest use the two-argument form.
        list. add(new ItemSonFormulas(getTextInFormulas("gay_lussac_law_of_pressure_temperature", "gay-lussac\u21afs law of pressure-temperature"), gay_lussac_law_of_pressure_temperature(), 2));
        list. add(new ItemSonFormulas(getTextInFormulas("charles_law_of_volumes", "charles\u21afs law of volumes"), charles_law_of_volumes()));
        list. add(new ItemSonFormulas(getTextInFormulas("heat", "heat"), heat(), 2));
        list. add(new ItemSonFormulas(getTextInFormulas("fusion_freezing_or_solidification", "fusion (freezing or solidification)"), fusion_freezing_or_solidification(), 2));
        list. add(new ItemSonFormulas(getTextInFormulas("vaporization", "vaporization"), vaporization()));
        list. add(new ItemSonFormulas(getTextInFormulas("linear_expansion", "linear expansion"), linear_expansion()));
        list. add(new ItemSonFormulas(getTextInFormulas("volume_expansion", "volume expansion"), volume_expansion()));
        list. add(new ItemSonFormulas(getTextInFormulas("area_expansion", "area expansion"), area_expansion()));
        list. add(new ItemSonFormulas(getTextInFormulas("change_of_density", "change of density (volumetric mass density)"), change_of_density()));
        list. add(new ItemSonFormulas(getTextInFormulas("change_of_diameter_of_the_cross_section_of_a_solid", "change of diameter of the cross section of a solid"), change_of_diameter_of_the_cross_section_of_a_solid()));
        list. add(new ItemSonFormulas(getTextInFormulas("the_first_law_of_thermodynamics", "the first law of thermodynamics"), the_first_law_of_thermodynamics()));
        list. add(new ItemSonFormulas(getTextInFormulas("application_of_first_law_to_ideal_gas_laws", "application of first law to ideal gas laws"), application_of_first_law_to_ideal_gas_laws(), 2));
        list. add(new ItemSonFormulas(getTextInFormulas("the_second_law_of_thermodynamics", "the second law of thermodynamics"), the_second_law_of_thermodynamics(), 2));
        return list;
    }


    private List<ItemFormulas> the_second_law_of_thermodynamics() {
        List<ItemFormulas> result = new ArrayList<>();
        // Q2' keeps its apostrophe both inside the expression and in the symbol list. The two
        // spellings have to match character for character, so renaming one means renaming both.
        result.add(new ItemFormulas(getTextInFormulas("the_second_law_of_thermodynamics_1", "- The efficiency of a cyclic heat engine"), "3Nhiet25.png", "<Q1-Q2'\u2a53Q1>_H_Q1_Q2'", "thermal physics the second law of thermodynamics - efficiency cyclic heat engine))"));
        // This entry uses the three-argument constructor, so it has a caption, an image and a
        // keyword string, but no expression segment. It shares 3Nhiet24.png and nearly the same
        // keyword text with the third entry of application_of_first_law_to_ideal_gas_laws. Editing
        // one does not update the other.
        result.add(new ItemFormulas(getTextInFormulas("the_second_law_of_thermodynamics_2", "- Maximum thermal efficiency"), "3Nhiet24.png", "nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang nhiet nguyen ii ve dong luc hieu suat cuc dai may thermal physics application of first law to ideal gas laws - temperature is constant the second thermodynamics maximum thermal efficiency thermische physik anwendung des ersten gesetzes zur idealen gasgesetze ist konstant der zweite der thermodynamik maximale w\u00e4rme-effizienz fisica termica aplicacion primera ley leyes los gases ideales la temperatura constante segunda ley termodinamica eficiencia maxima physique thermique application premiere loi aux lois gaz ideaux est seconde thermodynamique efficience maximale aplica\u00e7ao primeira lei lei dos ideais \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0437\u0430\u043a\u043e\u043d\u0430 \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u044b\u043c \u0433\u0430\u0437\u043e\u0432\u044b\u043c \u0437\u0430\u043a\u043e\u043d\u0430\u043c \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u0432\u0442\u043e\u0440\u043e\u0439 \u0442\u0435\u0440\u043c\u043e\u0434\u0438\u043d\u0430\u043c\u0438\u043a\u0438 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u044b\u0439 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043f\u043e\u043b\u0435\u0437\u043d\u043e\u0433\u043e \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f termal fizik birinci yasan\u0131n kanunlar\u0131na uygulanmas\u0131 s\u0131cakl\u0131k sabittir termodinami\u011fin i\u0307kinci yasas\u0131 maksimum termal verim"));
        // T₁ and T₂ appear with subscript digits in the caption and keywords. The expression
        // segments use plain T1 and T2, so the symbol list has to keep the plain digits.
        result.add(new ItemFormulas(getTextInFormulas("the_second_law_of_thermodynamics_3", "T\u2081, T\u2082: higher and lower temperatures"), "3Nhiet26.png", "<T1-T2\u2a53T1>_H_T1_T2", "  thermal physics the second law of thermodynamics t\u2081 t\u2082: higher and lower temperatures thermische physik der zweite gesetz der thermodynamik h\u00f6here und niedrigere temperaturen fisica termica la segunda ley termodinamica temperaturas superiores inferiores physique thermique seconde loi thermodynamique t\u2082\u00a0: temperatures hautes basses a lei termodinamica mais elevadas baixas \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0432\u0442\u043e\u0440\u043e\u0439 \u0437\u0430\u043a\u043e\u043d \u0442\u0435\u0440\u043c\u043e\u0434\u0438\u043d\u0430\u043c\u0438\u043a\u0438 \u0431\u043e\u043b\u0435\u0435 \u0432\u044b\u0441\u043e\u043a\u0438\u0435 \u043d\u0438\u0437\u043a\u0438\u0435 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b termal fizik termodinami\u011fin i\u0307kinci yasas\u0131 y\u00fcksek ve d\u00fc\u015f\u00fck s\u0131cakl\u0131klar nhiet hoc nguyen li ii ve nhiet dong luc nguon nong lanh"));

        return result;
    }

    private List<ItemFormulas> application_of_first_law_to_ideal_gas_laws() {
        List<ItemFormulas> result = new ArrayList<>();
        // All three entries in this method use the three-argument form, so none of them carries an
        // expression string.
        result.add(new ItemFormulas(getTextInFormulas("application_of_first_law_to_ideal_gas_laws_1", "- Volume is constant"), "3Nhiet22.png", "nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang tich thermal physics application of first law to ideal gas laws - volume is constant thermische physik anwendung des ersten gesetzes zur idealen gasgesetze ist konstant fisica termica aplicacion primera ley leyes los gases ideales el volumen constante physique thermique application premiere loi aux lois gaz ideaux est aplica\u00e7ao primeira lei lei dos ideais o \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0437\u0430\u043a\u043e\u043d\u0430 \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u044b\u043c \u0433\u0430\u0437\u043e\u0432\u044b\u043c \u0437\u0430\u043a\u043e\u043d\u0430\u043c \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u0439 \u043e\u0431\u044a\u0435\u043c termal fizik birinci yasan\u0131n kanunlar\u0131na uygulanmas\u0131 hacim sabittir"));
        // The caption writes the work symbol as W↯, while the keyword text spells it w’ and w'.
        // Searching for one spelling does not match the others.
        result.add(new ItemFormulas(getTextInFormulas("application_of_first_law_to_ideal_gas_laws_2", "- Pressure is constant, W\u21af: work created by gas"), "3Nhiet23.png", " nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang ap, w\u2019: cong sinh ra thermal physics application of first law to ideal gas laws - pressure is constant, w': work created by thermische physik anwendung des ersten gesetzes zur idealen gasgesetze der druck ist konstant, werk von fisica termica aplicacion primera ley leyes los gases ideales la presion constante, trabajo generado por physique thermique application premiere loi aux lois gaz ideaux pression est travail cree par aplica\u00e7ao primeira lei lei dos ideais pressao trabalho realizado pelo \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0437\u0430\u043a\u043e\u043d\u0430 \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u044b\u043c \u0433\u0430\u0437\u043e\u0432\u044b\u043c \u0437\u0430\u043a\u043e\u043d\u0430\u043c \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0435 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435, \u0440\u0430\u0431\u043e\u0442\u0430 \u0441\u043e\u0432\u0435\u0440\u0448\u0435\u043d\u043d\u0430\u044f \u0433\u0430\u0437\u043e\u043c termal fizik birinci yasan\u0131n kanunlar\u0131na uygulanmas\u0131 bas\u0131n\u00e7 sabittir, gaz\u0131n yaratt\u0131\u011f\u0131 i\u015f"));
        result.add(new ItemFormulas(getTextInFormulas("application_of_first_law_to_ideal_gas_laws_3", "- Temperature is constant"), "3Nhiet24.png", " nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang nhiet nguyen ii ve dong luc hieu suat cuc dai may thermal physics application of first law to ideal gas laws - temperature is constant the second thermodynamics maximum thermal efficiency thermische physik anwendung des ersten gesetzes zur idealen gasgesetze ist konstant der zweite der thermodynamik maximale w\u00e4rme-effizienz fisica termica aplicacion primera ley leyes los gases ideales la temperatura constante segunda ley termodinamica eficiencia maxima physique thermique application premiere loi aux lois gaz ideaux est seconde thermodynamique efficience maximale aplica\u00e7ao primeira lei lei dos ideais \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0437\u0430\u043a\u043e\u043d\u0430 \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u044b\u043c \u0433\u0430\u0437\u043e\u0432\u044b\u043c \u0437\u0430\u043a\u043e\u043d\u0430\u043c \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u0432\u0442\u043e\u0440\u043e\u0439 \u0442\u0435\u0440\u043c\u043e\u0434\u0438\u043d\u0430\u043c\u0438\u043a\u0438 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u044b\u0439 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043f\u043e\u043b\u0435\u0437\u043d\u043e\u0433\u043e \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f termal fizik birinci yasan\u0131n kanunlar\u0131na uygulanmas\u0131 s\u0131cakl\u0131k sabittir termodinami\u011fin i\u0307kinci yasas\u0131 maksimum termal verim"));

        return result;
    }

    private List<ItemFormulas> the_first_law_of_thermodynamics() {
        List<ItemFormulas> result = new ArrayList<>();
        // The last argument is a lowercase keyword string. It mixes English, German, Spanish,
        // French, Portuguese, Russian, Turkish and unaccented Vietnamese phrases, and some strings
        // begin with spaces. Words that repeat across languages appear only once, so a term can be
        // missing from one language's phrase because it already occurs earlier in the string.
        result.add(new ItemFormulas(getTextInFormulas("the_first_law_of_thermodynamics_1", "\u2206U: change in internal energy, W: work done by the system, Q: heat added into or out of the system"), "3Nhiet21.png", "W+Q_\u0394U_W_Q", "  thermal physics the first law of thermodynamics \u2206u: change in internal energy w: work done by system q: heat added into out thermische physik das erste gesetz der thermodynamik \u00e4nderung inneren energie arbeit durch das system w\u00e4rme oder aus dem hinzugef\u00fcgt fisica termica la primera ley termodinamica el cambio energia interna trabajo realizado por sistema calor a\u00f1adido dentro fuera del physique thermique premiere loi thermodynamique \u03b4u\u00a0: changement d'energie interne w\u00a0: travail fait par le systeme q\u00a0: chaleur ajoutee dans hors primeira lei termodinamica varia\u00e7ao energia trabalho pelo adicionado para fora \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043f\u0435\u0440\u0432\u044b\u0439 \u0437\u0430\u043a\u043e\u043d \u0442\u0435\u0440\u043c\u043e\u0434\u0438\u043d\u0430\u043c\u0438\u043a\u0438 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0432\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u0435\u0439 \u044d\u043d\u0435\u0440\u0433\u0438\u0438 (\u0434\u0436) \u0440\u0430\u0431\u043e\u0442\u0430 \u0441\u043e\u0432\u0435\u0440\u0448\u0435\u043d\u043d\u0430\u044f \u0441\u0438\u0441\u0442\u0435\u043c\u043e\u0439 \u0442\u0435\u043f\u043b\u043e \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u043d\u043e\u0435 \u0441\u0438\u0441\u0442\u0435\u043c\u0435 \u0438\u043b\u0438 \u0432\u0437\u044f\u0442\u043e\u0435 \u0441\u0438\u0441\u0442\u0435\u043c\u044b termal fizik termodinami\u011fin birinci yasas\u0131 \u03b4u: i\u00e7 enerji de\u011fi\u015fimi taraf\u0131ndan yap\u0131lan sisteme eklenen veya \u00e7\u0131kart\u0131lan \u0131s\u0131 nhiet hoc nguyen li i ve nhiet dong luc bien thien noi nang cua he cong (gia tri dai so) luong"));

        return result;
    }

    private List<ItemFormulas> change_of_diameter_of_the_cross_section_of_a_solid() {
        List<ItemFormulas> result = new ArrayList<>();
        // This entry passes "" as its caption instead of calling getTextInFormulas, so it has no
        // lookup key. The result symbol is Δt, and its inputs are d≲0≳, d and α. This is the
        // reverse of the other expansion entries, where Δt is an input.
        result.add(new ItemFormulas("", "3Nhiet20.png", "<<d\u2ab52\u2ab6\u2a53(d\u22720\u2273)\u2ab52\u2ab6>-1\u2a532\u00d7\u03b1>_\u0394t_d\u22720\u2273_d_\u03b1", "  thermal physics change of diameter the cross section solid thermische physik \u00e4nderung des durchmessers querschnitts eines festen fisica termica cambio diametro la seccion transversal solido physique thermique changement diametre droite d'un solide mudan\u00e7a diametro sec\u00e7ao um \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0434\u0438\u0430\u043c\u0435\u0442\u0440\u0430 \u043f\u043e\u043f\u0435\u0440\u0435\u0447\u043d\u043e\u0433\u043e \u0441\u0435\u0447\u0435\u043d\u0438\u044f \u0442\u0432\u0435\u0440\u0434\u043e\u0433\u043e \u0432\u0435\u0449\u0435\u0441\u0442\u0432\u0430 termal fizik kat\u0131 nesnenin kesit \u00e7ap\u0131n\u0131n de\u011fi\u015fimi nhiet hoc su thay doi ve duong kinh tiet dien cua vat ran"));

        return result;
    }

    private List<ItemFormulas> change_of_density() {
        List<ItemFormulas> result = new ArrayList<>();
        // The key passed to getTextInFormulas is the method name plus a 1-based position within
        // that method. The second argument is the English caption text. A new entry should take
        // the next free number, because reusing a key would give two entries the same caption
        // lookup.
        result.add(new ItemFormulas(getTextInFormulas("change_of_density_1", "D0: original density (kg/m\u00b3)"), "3Nhiet19.png", "<D\u22720\u2273\u2a531+3\u00d7\u03b1\u00d7\u0394t>_D_D\u22720\u2273_\u03b1_\u0394t", "  thermal physics change of density (volumetric mass density) d_o: original (kg/m\u00b3) thermische physik \u00e4nderung dichte (volumenmassendichte) urspr\u00fcngliche fisica termica cambio densidad (densidad masa volumetrica) physique thermique changement densite (masse volumetrique) d_o\u00a0: originale mudan\u00e7a densidade (densidade massa \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u043b\u043e\u0442\u043d\u043e\u0441\u0442\u0438 (\u043e\u0431\u044a\u0435\u043c\u043d\u0430\u044f \u043f\u043b\u043e\u0442\u043d\u043e\u0441\u0442\u044c) \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f (\u043a\u0433/\u043c\u00b3) termal fizik yo\u011funluk de\u011fi\u015fimi (hacimsel k\u00fctle yo\u011funlu\u011fu) orijinal yo\u011funluk nhiet hoc su thay doi ve khoi luong rieng cua vat ran ban dau"));

        return result;
    }

    private List<ItemFormulas> area_expansion() {
        List<ItemFormulas> result = new ArrayList<>();
        // Like the diameter and volume entries, this one has an empty caption, so its only text
        // comes from the image and the keyword string. The expression uses S as an input and ΔS as
        // the result.
        result.add(new ItemFormulas("", "3Nhiet18.png", "S\u00d72\u00d7\u03b1\u00d7\u0394t_\u0394S_S_\u03b1_\u0394t", "  thermal physics area expansion thermische physik fl\u00e4chenausdehnung fisica termica expansion del area physique thermique zone d'expansion a expansao da \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0443\u0432\u0435\u043b\u0438\u0447\u0435\u043d\u0438\u0435 \u043f\u043b\u043e\u0449\u0430\u0434\u0438 termal fizik alan genle\u015fmesi nhiet hoc su no tich (dien tich)"));

        return result;
    }

    private List<ItemFormulas> volume_expansion() {
        List<ItemFormulas> result = new ArrayList<>();
        // The expression and the input list both name V≲0≳, and the result is ΔV. The factor 3 is
        // written into the expression string itself, so changing it means editing only this
        // string.
        result.add(new ItemFormulas("", "3Nhiet17.png", "V\u22720\u2273\u00d73\u00d7\u03b1\u00d7\u0394t_\u0394V_V\u22720\u2273_\u03b1_\u0394t", "  thermal physics volume expansion thermische physik volumenausdehnung fisica termica expansion volumen physique thermique d'expansion a expansao \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0443\u0432\u0435\u043b\u0438\u0447\u0435\u043d\u0438\u0435 \u043e\u0431\u044a\u0435\u043c\u0430 termal fizik hacim genle\u015fmesi nhiet hoc su no khoi (the tich)"));

        return result;
    }

    private List<ItemFormulas> linear_expansion() {
        List<ItemFormulas> result = new ArrayList<>();
        // The four-argument entries share a third-argument layout. Reading "_" as the separator,
        // the first segment is an expression, the second is the result symbol, and the rest are
        // the symbols the expression uses. Here Δ≲l≳ comes from l≲0≳, α and Δt. For example, l≲0≳
        // = 2, α = 1.2×10⁻⁵ and Δt = 50 give 2 × 1.2×10⁻⁵ × 50 = 0.0012. New entries should keep
        // this segment order, and each input symbol should appear in the expression exactly as it
        // is spelled in the list.
        result.add(new ItemFormulas(getTextInFormulas("linear_expansion_1", "l0: original length (m), \u03b1: coefficient of linear expansion (K\u207b\u00b9), \u2206t: change in temperature"), "3Nhiet16.png", "l\u22720\u2273\u00d7\u03b1\u00d7\u0394t_\u0394\u2272l\u2273_l\u22720\u2273_\u03b1_\u0394t", "  thermal physics linear expansion l_o: original length (m) \u03b1: coefficient of (k\u207b\u00b9) \u2206t: change temperature thermische physik l\u00e4ngenausdehnungs urspr\u00fcngliche der lineare ausdehnungskoeffizient temperatur\u00e4nderung fisica termica expansion lineal longitud coeficiente expansion cambio la temperatura physique thermique expansion lineaire l_o\u00a0: longueur originale \u03b1\u00a0: d'expansion \u03b4t\u00a0: changement temperature expansao comprimento expansao mudan\u00e7a \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0435 \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043d\u0438\u0435 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u0434\u043b\u0438\u043d\u0430 (\u043c) \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0433\u043e \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043d\u0438\u044f \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b termal fizik lineer genle\u015fme orijinal uzunluk lineer katsay\u0131s\u0131 s\u0131cakl\u0131k de\u011fi\u015fimi nhiet hoc su no dai chieu ban dau he so cua vat ran do bien thien nhiet"));

        return result;
    }


    /**
     * Entries for heat of vaporization: a formula entry, then a table entry with no formula
     * string.
     */
    private List<ItemFormulas> vaporization(){
        List<ItemFormulas> lic = new ArrayList<>();
        // The four-argument form takes a label, an image file name, a formula string and a keyword
        // text. The formula string starts with an expression, then the result symbol, then every
        // input symbol the expression uses, all joined by underscores. For example, L=2000 J/kg
        // and m=3 kg give Q=6000 J. If a symbol in the expression is renamed, it must also be
        // renamed after the underscores.
        lic.add(new ItemFormulas(
                getTextInFormulas("vaporization_1",
                        "L: heat of vaporization"),
                "3Nhiet14.png",
                "L\u00d7m_Q_L_m",
                " nhiet hoc hoa hoi l: nhiet hoa (ngung tu) cua chat (j/kg) thermal physics vaporization heat of thermische physik verdampfung verdampfungsw\u00e4rme fisica termica la vaporizacion calor de physique thermique vaporisation chaleur vaporisation vaporiza\u00e7ao entalpia vaporiza\u00e7ao \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0438\u0441\u043f\u0430\u0440\u0435\u043d\u0438\u0435 \u0442\u0435\u043f\u043b\u043e\u0442\u0430 \u043f\u0430\u0440\u043e\u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u0438\u044f termal fizik buharla\u015fma buharla\u015fma \u0131s\u0131s\u0131"
        ));
        // The three-argument form has no formula string. It is used here for the table of
        // materials. The keyword text is lowercase, mixes several languages and writes Vietnamese
        // without diacritics. New entries should follow that form.
        lic.add(new ItemFormulas(
                getTextInFormulas("vaporization_2",
                        "Heat of vaporization of some materials"),
                "3Nhiet15en.png",
                " nhiet hoc hoa hoi hoa (ngung tu) cua mot so chat thermal physics vaporization heat of some materials thermische physik verdampfung verdampfungsw\u00e4rme von einigen materialien fisica termica la vaporizacion calor de algunos materiales physique thermique vaporisation chaleur vaporisation certain materiaux vaporiza\u00e7ao a entalpia vaporiza\u00e7ao alguns materiais \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0438\u0441\u043f\u0430\u0440\u0435\u043d\u0438\u0435 \u0442\u0435\u043f\u043b\u043e\u0442\u0430\u043f\u0430\u0440\u043e\u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u0438\u044f \u043d\u0435\u043a\u043e\u0442\u043e\u0440\u044b\u0445 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u043e\u0432 termal fizik buharla\u015fma baz\u0131 malzemelerin buharla\u015fma \u0131s\u0131s\u0131"
        ));
        return lic;
    }

    /**
     * Entries for heat of fusion. They mirror vaporization, with λ in place of L.
     */
    private List<ItemFormulas> fusion_freezing_or_solidification(){
        List<ItemFormulas> lic = new ArrayList<>();
        // The label key is the method name plus a 1-based index, and the second argument is the
        // English text passed with that key. Keep the keys unique when entries are added or
        // reordered.
        lic.add(new ItemFormulas(
                getTextInFormulas("fusion_freezing_or_solidification_1",
                        "Q: quantity of heat (J), \u03bb: heat of fusion (J/kg), m: mass (kg)"),
                "3Nhiet12.png",
                "\u03bb\u00d7m_Q_\u03bb_m",
                "nhiet hoc nong chay/dong dac q: nhiet can cung cap (j), \u03bb: (dong dac) cua chat (j/kg), m: khoi luong (kg) thermal physics fusion (freezing or solidification) quantity of heat mass thermische physik fusion (einfrieren oder verfestigung) w\u00e4rmemenge schmelzw\u00e4rme masse fisica termica (congelacion solidificacion) cantidad calor masa physique thermique (congelation ou quantite chaleur \u03bb\u00a0: m\u00a0: masse fusao (congelamento solidifica\u00e7ao) quantidade fusao massa \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0441\u043f\u043b\u0430\u0432\u043b\u0435\u043d\u0438\u0435 (\u0437\u0430\u043c\u043e\u0440\u0430\u0436\u0438\u0432\u0430\u043d\u0438\u0435 \u0438\u043b\u0438 \u0437\u0430\u0442\u0432\u0435\u0440\u0434\u0435\u0432\u0430\u043d\u0438\u0435) \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0442\u0435\u043f\u043b\u0430 (\u0434\u0436), \u0442\u0435\u043f\u043b\u043e\u0442\u0430 \u043f\u043b\u0430\u0432\u043b\u0435\u043d\u0438\u044f (\u0434\u0436/\u043a\u0433), \u043c\u0430\u0441\u0441\u0430 (\u043a\u0433) termal fizik f\u00fczyon (donma veya kat\u0131la\u015fma) \u0131s\u0131 miktar\u0131 f\u00fczyon \u0131s\u0131s\u0131 k\u00fctle"
        ));
        // This is a table entry with no formula string, like vaporization_2.
        lic.add(new ItemFormulas(
                getTextInFormulas("fusion_freezing_or_solidification_2",
                        "Heat of fusion of some materials"),
                "3Nhiet13en.png",
                "nhiet hoc nong chay/dong dac (dong dac) cua mot so chat thermal physics fusion (freezing or solidification) heat of some materials thermische physik fusion (einfrieren oder verfestigung) schmelzw\u00e4rme von einigen materialien fisica termica (congelacion solidificacion) calor algunos materiales physique thermique (congelation ou chaleur certains materiaux fusao (congelamento solidifica\u00e7ao) a entalpia fusao alguns materiais \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0441\u043f\u043b\u0430\u0432\u043b\u0435\u043d\u0438\u0435 (\u0437\u0430\u043c\u043e\u0440\u0430\u0436\u0438\u0432\u0430\u043d\u0438\u0435 \u0438\u043b\u0438 \u0437\u0430\u0442\u0432\u0435\u0440\u0434\u0435\u0432\u0430\u043d\u0438\u0435) \u0442\u0435\u043f\u043b\u043e\u0442\u0430 \u043f\u043b\u0430\u0432\u043b\u0435\u043d\u0438\u044f \u043d\u0435\u043a\u043e\u0442\u043e\u0440\u044b\u0445 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u043e\u0432 termal fizik f\u00fczyon (donma veya kat\u0131la\u015fma) baz\u0131 malzemelerin f\u00fczyon \u0131s\u0131lar\u0131"
        ));
        return lic;
    }

    /**
     * Entries for heat exchange: the m·c·Δt formula and a table of specific heats.
     */
    private List<ItemFormulas> heat(){
        List<ItemFormulas> lic = new ArrayList<>();
        // The expression uses three inputs, so three symbols follow Q. For example, m=2 kg, c=4200
        // J/kg.K and Δt=10 K give Q=84000 J. The label names both Qe and Qr, but the formula
        // string has the single result symbol Q.
        lic.add(new ItemFormulas(
                getTextInFormulas("heat_1",
                        "Qe: Heat emitted, Qr: heat received, m: object\u21afs total mass (kg), c: specific heat(J/kg.K), \u2206t: change in temperature (K)"),
                "3Nhiet10.png",
                "m\u00d7c\u00d7\u0394t_Q_m_c_\u0394t",
                "  thermal physics heat q_e: heat emitted q_r: received m: object's total mass (kg) c: specific heat(j/kg.k) \u2206t: change in temperature (k) thermische physik w\u00e4rme gesendet empfangen objekt gesamtmasse spezifische \u00b7 \u00e4nderung temperatur fisica termica calor emitido recibido masa del objeto especifico cambio la temperatura physique thermique chaleur q_e\u00a0: emise q_r\u00a0: chaleur re\u00e7ue m\u00a0: totale d'un c\u00a0: specifique \u03b4t\u00a0: changement dans temperature capacidade termica massica calor recebido massa capacidade massica mudan\u00e7a \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0438\u0441\u043f\u0443\u0441\u043a\u0430\u0435\u043c\u043e\u0435 \u0442\u0435\u043f\u043b\u043e \u043f\u043e\u0433\u043b\u043e\u0449\u0430\u0435\u043c\u043e\u0435 \u043e\u0431\u0449\u0430\u044f \u043c\u0430\u0441\u0441\u0430 \u043e\u0431\u044a\u0435\u043a\u0442\u0430 (\u043a\u0433) \u0441: \u0442\u0435\u043f\u043b\u043e\u0435\u043c\u043a\u043e\u0441\u0442\u044c (\u0434\u0436/\u043a\u0433.\u043a) \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b termal fizik is\u0131 yay\u0131lan \u0131s\u0131 al\u0131nan nesnenin toplam k\u00fctlesi \u00f6zg\u00fcl s\u0131cakl\u0131k de\u011fi\u015fimi nhiet hoc phuong trinh can bang nhiet toa thu khoi luong cua chat dung rieng do bien thien"
        ));
        // This is a table of specific heats, so it has no formula string.
        lic.add(new ItemFormulas(
                getTextInFormulas("heat_2",
                        "The specific heats of some materials"),
                "3Nhiet11en.png",
                " nhiet hoc phuong trinh can bang nhiet dung rieng cua mot so chat thermal physics heat specific heats of some materials thermische physik w\u00e4rme die spezifischen w\u00e4rmen einiger materialien fisica termica calor calores especificos de algunos materiales physique thermique chaleur les chaleurs specifiques certains materiaux capacidade termica massica as capacidades termicas especificas alguns materiais \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0442\u0435\u043f\u043b\u043e\u0435\u043c\u043a\u043e\u0441\u0442\u0438 \u043d\u0435\u043a\u043e\u0442\u043e\u0440\u044b\u0445 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u043e\u0432 termal fizik is\u0131 baz\u0131 malzemelerin \u00f6zg\u00fcl \u0131s\u0131lar\u0131"
        ));
        return lic;
    }

    /**
     * Charles's law has one image-only entry with no formula string.
     */
    private List<ItemFormulas> charles_law_of_volumes(){
        List<ItemFormulas> lic = new ArrayList<>();
        lic.add(new ItemFormulas(
                getTextInFormulas("charles_law_of_volumes_1",
                        "If the pressure on a gas is constant"),
                "3Nhiet08.png",
                " nhiet hoc dinh luat gay luy-xac (dang ap) neu suat khong doi thermal physics charles's law of volumes if the pressure gas is constant thermische physik charles gesetz von volumes wenn der druck auf die gaskonstante ist fisica termica la ley volumenes physique thermique loi si pression un gaz est constante lei se pressao no \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u0447\u0430\u0440\u043b\u044c\u0437\u0430 \u0434\u043b\u044f \u043e\u0431\u044a\u0435\u043c\u043e\u0432 \u0435\u0441\u043b\u0438 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043d\u0430 \u0433\u0430\u0437 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0435 termal fizik hacimlerin yasas\u0131 bir bas\u0131nc\u0131 sabit ise"
        ));
        return lic;
    }

    /**
     * Gay-Lussac's law has three entries: a statement, a formula with p0 and t, and an example.
     * The order they are added is the order of the returned list.
     */
    private List<ItemFormulas> gay_lussac_law_of_pressure_temperature(){
        List<ItemFormulas> lic = new ArrayList<>();
        lic.add(new ItemFormulas(
                getTextInFormulas("gay_lussac_law_of_pressure_temperature_1",
                        "If the volume on a gas is constant"),
                "3Nhiet05.png",
                "nhiet hoc dinh luat sac-lo (dang tich) neu the tich khong doi thermal physics gay-lussac's law of pressure-temperature if volume gas is constant thermische physik gay-lussac gesetz von druck-temperatur- wenn die lautst\u00e4rke auf einem gas konstant ist fisica termica ley de presion-temperatura si el volumen un constante physique thermique loi pression-temperature du gaz est lei pressao temperatura se \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u0433\u0435\u0439-\u043b\u044e\u0441\u0441\u0430\u043a\u0430 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435-\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0440\u0430 \u0435\u0441\u043b\u0438 \u043e\u0431\u044a\u0435\u043c \u0433\u0430\u0437\u0430 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u0439 termal fizik bas\u0131n\u00e7-s\u0131cakl\u0131k yasas\u0131 bir gaz\u0131n hacmi sabit ise"
        ));
        // p0 and t are the inputs and p is the result. The bracketed token inside the expression
        // is kept exactly as written. t here is the Celsius temperature, as the label says.
        lic.add(new ItemFormulas(
                getTextInFormulas("gay_lussac_law_of_pressure_temperature_2",
                        "p: pressure of gas at temperature t, p0: pressure at 0 Celsius, \u03b3: factor when volume is constant"),
                "3Nhiet06.png",
                "p0\u00d7(1+<1\u2a53273>\u00d7t)_p_p0_t",
                "  thermal physics gay-lussac's law of pressure-temperature p: gas t p_o: 0 celsius \u03b3: factor when volume is constant thermische physik gay-lussac gesetz von druck-temperatur- des gases bei der grad faktor wenn volumen konstant ist fisica termica la ley presion-temperatura presion temperatura grados factor cuando volumen constante physique thermique loi pression-temperature du gaz a p_o\u00a0: \u03b3\u00a0: facteur lorsque est lei pressao gas fator quando \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u0433\u0435\u0439-\u043b\u044e\u0441\u0441\u0430\u043a\u0430 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435-\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0440\u0430 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0433\u0430\u0437\u0430 \u043f\u0440\u0438 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0435 \u043f\u043e \u0446\u0435\u043b\u044c\u0441\u0438\u044e \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043a\u043e\u0433\u0434\u0430 \u043e\u0431\u044a\u0435\u043c \u044f\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0439 (\u0442\u0435\u0440\u043c\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u044f) termal fizik bas\u0131n\u00e7-s\u0131cakl\u0131k yasas\u0131 gaz\u0131n \u0131s\u0131s\u0131ndaki bas\u0131nc\u0131 santigrat derecedeki bas\u0131n\u00e7 hacim sabit oldu\u011fundaki fakt\u00f6r nhiet hoc dinh luat sac-lo (dang tich) ap suat chat khi o nhiet do he so tang dang tich (deu co chung mot gia tri doi voi moi va khoang do)"
        ));
        // The example entry uses the three-argument form with an empty final argument.
        lic.add(new ItemFormulas(
                getTextInFormulas("gay_lussac_law_of_pressure_temperature_3",
                        "Example when t=0 Kelvin"),
                "3Nhiet07.png",
                ""
        ));
        return lic;
    }

    /**
     * Boyle's law has one image-only entry. Its keyword text is the only one here that ends with a
     * newline.
     */
    private List<ItemFormulas> boyle_law_for_pressure(){
        List<ItemFormulas> lic = new ArrayList<>();
        lic.add(new ItemFormulas(
                getTextInFormulas("boyle_law_for_pressure_1",
                        "If the temperature of the gas is constant"),
                "3Nhiet04.png",
                "nhiet hoc dinh luat boi-lo \u2013 ma-ri-ot (dang nhiet) neu do khong doi thermal physics boyle\u2019s law for pressure if the temperature of gas is constant thermische physik boyle gesetz f\u00fcr druck wenn die temperatur des gases konstant ist fisica termica ley para presion si temperatura del constante physique thermique loi pression du gaz est lei pressao se \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u0431\u043e\u0439\u043b\u044f \u0434\u043b\u044f \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u044f \u0435\u0441\u043b\u0438 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u0433\u0430\u0437\u0430 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430 termal fizik bas\u0131n\u00e7 kanunu gaz\u0131n s\u0131cakl\u0131\u011f\u0131 sabit ise\n"
        ));
        return lic;
    }

    /**
     * The ideal gas law entry has no label key and no formula string.
     */
    private List<ItemFormulas> ideal_gas_law(){
        List<ItemFormulas> lic = new ArrayList<>();
        // The label is a literal empty string rather than a getTextInFormulas lookup, so this
        // entry gets no translated label text.
        lic.add(new ItemFormulas(
                "",
                "3Nhiet03.png",
                " nhiet hoc phuong trinh trang thai khi li tuong thermal physics ideal gas law thermische physik idealen gasgesetz fisica termica ley los gases ideales physique thermique loi du gaz lei dos ideais \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0438\u0434\u0435\u0430\u043b\u044c\u043d \u0433\u0430\u0437\u043e\u0432\u044b\u0439 \u0437\u0430\u043a\u043e\u043d termal fizik i\u0307deal kanunu"
        ));
        return lic;
    }

    /**
     * The equation of state has one entry. Its label defines p, V, n, R, T, k and N, but the entry
     * has no formula string.
     */
    private List<ItemFormulas> equation_of_state() {
        List<ItemFormulas> lic = new ArrayList<>();
        lic.add(new ItemFormulas(
                getTextInFormulas("equation_of_state_1",
                        "p: pressure (P, Pascal), V: volume (m\u00b3), n: number of moles of the gas(mol), R: universal gas constant, T: Kelvin temperature of the gas (K), k: Boltzmann\u2019s constant, N: number of molecules in the gas"),
                "3Nhiet02.png",
                "  nhiet hoc phuong trinh cla-pe-ron \u2013 men-de-le-ep p: ap suat (p, pascal), v: the tich (m\u00b3), n: so cac hat trong khoi khi (mol), r: hang khi, t: nhiet do (k), k: hang bon-zo-man thermal physics equation of state pressure volume number moles gas(mol), universal constant, kelvin temperature boltzmann\u2019s n: molecules thermische physik zustandsgleichung druck volumen anzahl der mole des gases gaskonstante, temperatur boltzmann-konstante, molek\u00fcle fisica termica ecuacion estado presion volumen numero del constante gas, temperatura boltzmann, moleculas physique thermique equation d'etat pression v\u00a0: n\u00a0: nombre dans gaz (mole), r\u00a0: universelle du suivant l'echelle k\u00a0: n\u00a0: equa\u00e7ao pressao \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u044f \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 (\u043f, \u043f\u0430\u0441\u043a\u0430\u043b\u044c), \u043e\u0431\u044a\u0435\u043c (\u043c\u00b3), \u0447\u0438\u0441\u043b\u043e \u043c\u043e\u043b\u0435\u0439 \u0433\u0430\u0437\u0430 (\u043c\u043e\u043b\u044c), \u0443\u043d\u0438\u0432\u0435\u0440\u0441\u0430\u043b\u044c\u043d\u0430\u044f \u0433\u0430\u0437\u043e\u0432\u0430\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f, \u0442: \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u0448\u043a\u0430\u043b\u0435 \u043a\u0435\u043b\u044c\u0432\u0438\u043d\u0430 \u0431\u043e\u043b\u044c\u0446\u043c\u0430\u043d\u0430, \u043c\u043e\u043b\u0435\u043a\u0443\u043b \u0433\u0430\u0437\u0435 termal fizik hal denklemi bas\u0131n\u00e7 hacim mollerinin say\u0131s\u0131 evrensel sabiti, gaz\u0131n s\u0131cakl\u0131\u011f\u0131, gaz\u0131n molek\u00fcl"
        ));
        return lic;
    }

    /**
     * Kelvin temperature has one image entry. Its label uses T for Kelvin and t for Celsius, which
     * the lowercase keyword text cannot tell apart.
     */
    private List<ItemFormulas> kelvin_temperature(){
        List<ItemFormulas> lic = new ArrayList<>();
        lic.add(new ItemFormulas(
                getTextInFormulas("kelvin_temperature_1",
                                "T: temperature in Kelvin scale, t: temperature in Celsius scale"),
                "3Nhiet01.png",
                " nhiet hoc do tuyet doi t: nhiet trong giai kenvin, t: celsius thermal physics kelvin temperature kelvin scale, thermische physik temperatur kelvin-skala, celsius-skala fisica termica temperatura temperatura escala kelvin, physique thermique temperateur suivant l'echelle de kelvin; na \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043a\u0435\u043b\u044c\u0432\u0438\u043d\u0430 \u0442: \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043f\u043e \u0448\u043a\u0430\u043b\u0435 \u043a\u0435\u043b\u044c\u0432\u0438\u043d\u0430, \u0446\u0435\u043b\u044c\u0441\u0438\u044f termal fizik s\u0131cakl\u0131\u011f\u0131 \u00f6l\u00e7e\u011finde s\u0131cakl\u0131k, santigrat \u00f6l\u00e7ekli"
        ));
        return lic;
    }



    /**
     * Builds the electricity topics as child entries. Each entry pairs a title from
     * getTextInFormulas with the item list that its builder returns. A new list is made on every
     * call and always holds exactly one entry per add below. ArrayList keeps insertion order, so
     * moving a line moves that topic in the returned list. All builders run eagerly here, so every
     * call rebuilds every item list.
     */
    private List<ItemSonFormulas> getListElectricity() {
        List<ItemSonFormulas> list = new ArrayList<>();
        // The key passed to getTextInFormulas always equals the name of the builder passed beside
        // it. The English text keeps curly apostrophes and small words such as "a" and "an" that
        // the key drops, so copy both strings exactly when adding a topic.
        list.add(new ItemSonFormulas(getTextInFormulas("coulomb_law", "coulomb’s law"), coulomb_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_fields", "electric fields"), electric_fields()));
        list.add(new ItemSonFormulas(getTextInFormulas("the_principle_of_superposition_for_electric_fields", "the principle of superposition for electric fields"), the_principle_of_superposition_for_electric_fields()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_of_electric_force", "work of electric force"), work_of_electric_force()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_potential_difference", "electric potential difference"), electric_potential_difference()));
        list.add(new ItemSonFormulas(getTextInFormulas("relation_between_e_and_u", "relation between e and u"), relation_between_e_and_u()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitance", "capacitance"), capacitance()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitor", "capacitor"), capacitor()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitances_in_series", "capacitances in series"), capacitances_in_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitances_in_parallel", "capacitances in parallel"), capacitances_in_parallel()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_field_energy", "electric field energy"), electric_field_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("energy_of_capacitor", "energy of capacitor"), energy_of_capacitor()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_current", "electric current"), electric_current()));
        list.add(new ItemSonFormulas(getTextInFormulas("ohm_law", "ohm’s law"), ohm_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_created_by_current_joule_law", "work created by a current (joule’s law)"), work_created_by_current_joule_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("electrical_power", "electrical power"), electrical_power()));
        list.add(new ItemSonFormulas(getTextInFormulas("resistance", "resistance"), resistance()));
        list.add(new ItemSonFormulas(getTextInFormulas("series_circuits", "series circuits"), series_circuits()));
        list.add(new ItemSonFormulas(getTextInFormulas("parallel_circuits", "parallel circuits"), parallel_circuits()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_or_heat_energy_produced_by_resistor", "work or heat energy produced by a resistor"), work_or_heat_energy_produced_by_resistor()));
        list.add(new ItemSonFormulas(getTextInFormulas("power_consumption_of_resistor", "power consumption of a resistor"), power_consumption_of_resistor()));
        list.add(new ItemSonFormulas(getTextInFormulas("electromotive_force_of_electrical_generator", "electromotive force of an electrical generator"), electromotive_force_of_electrical_generator()));
        list.add(new ItemSonFormulas(getTextInFormulas("generators_in_series", "generators in series"), generators_in_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("generators_in_parallel", "generators in parallel"), generators_in_parallel()));
        list.add(new ItemSonFormulas(getTextInFormulas("generators_in_series_parallel", "generators in series-parallel"), generators_in_series_parallel()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_and_power_of_generator", "work and power of generator"), work_and_power_of_generator()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_flux_through_the_open_surface_s", "magnetic flux through the open surface s"), magnetic_flux_through_the_open_surface_s()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_forces_on_moving_charges", "magnetic forces on moving charges"), magnetic_forces_on_moving_charges()));
        list.add(new ItemSonFormulas(getTextInFormulas("force_on_current_carrying_wire", "force on a current-carrying wire"), force_on_current_carrying_wire()));
        list.add(new ItemSonFormulas(getTextInFormulas("force_between_2_parallel_current_carrying_wires", "force between 2 parallel current-carrying wires"), force_between_2_parallel_current_carrying_wires()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_field_of_long_current_charge_wire", "magnetic field of a long current-charge wire"), magnetic_field_of_long_current_charge_wire()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_field_of_loop", "magnetic field of a loop"), magnetic_field_of_loop()));
        list.add(new ItemSonFormulas(getTextInFormulas("induced_electromotive_force_faraday_law", "induced electromotive force - faraday’s law"), induced_electromotive_force_faraday_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("inductance", "inductance"), inductance()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_energy", "electric energy"), electric_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_energy", "magnetic energy"), magnetic_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_magnetic_energy", "electric-magnetic energy"), electric_magnetic_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("basic_parameters", "basic parameters"), basic_parameters()));
        list.add(new ItemSonFormulas(getTextInFormulas("effective_current_and_voltage", "effective current and voltage"), effective_current_and_voltage()));
        list.add(new ItemSonFormulas(getTextInFormulas("ohm_law_of_ac_current_containing_only_resistance_r", "ohm’s law of ac current containing only resistance r"), ohm_law_of_ac_current_containing_only_resistance_r()));
        list.add(new ItemSonFormulas(getTextInFormulas("containing_only_inductor_l", "containing only inductor l"), containing_only_inductor_l()));
        list.add(new ItemSonFormulas(getTextInFormulas("containing_only_capacitor_c", "containing only capacitor c"), containing_only_capacitor_c()));
        list.add(new ItemSonFormulas(getTextInFormulas("containing_rl_and_c_in_a_series", "containing r, l and c in a series"), containing_rl_and_c_in_a_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("phase_angle", "phase angle"), phase_angle()));
        list.add(new ItemSonFormulas(getTextInFormulas("power_factor", "power factor"), power_factor()));
        list.add(new ItemSonFormulas(getTextInFormulas("real_power", "real power"), real_power()));
        // This is the only child built with an extra int argument, here 2. Every other topic uses
        // the three-argument constructor, so keep the argument when moving or renaming this entry.
        list.add(new ItemSonFormulas(getTextInFormulas("electrical_resonance", "electrical resonance"), electrical_resonance(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("changing_voltage_with_transformers", "changing voltage with transformers"), changing_voltage_with_transformers()));
        return list;
    }

    private List<ItemFormulas> changing_voltage_with_transformers() {
        List<ItemFormulas> list = new ArrayList<>();
        // A legend key is always the topic key plus "_1", matching the other builders that pass a
        // legend (containing_rl_and_c_in_a_series_1, containing_only_capacitor_c_1,
        // containing_only_inductor_l_1).
        list.add(new ItemFormulas(getTextInFormulas("changing_voltage_with_transformers_1", "N\u2081, N\u2082: number of turns in the primary coil and secondary coil; "
                + "\nU\u2081, U\u2082: primary and secondary voltage; "
                + "\nI\u2081, I\u2082: primary and secondary currents"),
                "2Elec70.png",
                " dien hoc may bien ap n\u2081, n\u2082: so vong day cua cuon cap, thu cap; u\u2081, u\u2082: hieu dien the i\u2081, i\u2082: dong electricity changing voltage with transformers number of turns primary coil and secondary coil; voltage; currents elektrizit\u00e4t \u00e4ndern spannung mit transformers anzahl windungen prim\u00e4rspule und sekund\u00e4rspule; prim\u00e4re sekund\u00e4re spannung; str\u00f6me electricidad cambio tension transformadores numero vueltas la bobina primaria secundaria; voltaje primario secundario; corrientes primarias secundarias electricite voltage changeant avec transformateurs n\u2082\u00a0: nombre tours dans bobine primaire et secondaire\u00a0; u\u2082\u00a0: i\u2082\u00a0: courants eletricidade mudando tensao com voltas tensoes correntes \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u044f \u0442\u0440\u0430\u043d\u0441\u0444\u043e\u0440\u043c\u0430\u0442\u043e\u0440\u0430\u0445 \u0447\u0438\u0441\u043b\u043e \u0432\u0438\u0442\u043a\u043e\u0432 \u043f\u0435\u0440\u0432\u0438\u0447\u043d\u043e\u0439 \u043e\u0431\u043c\u043e\u0442\u043a\u0435 \u0432\u0442\u043e\u0440\u0438\u0447\u043d\u043e\u0439 \u043e\u0431\u043c\u043e\u0442\u043a\u0435; \u043f\u0435\u0440\u0432\u0438\u0447\u043d\u043e\u0435 \u0432\u0442\u043e\u0440\u0438\u0447\u043d\u043e\u0435 \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u044f; \u043f\u0435\u0440\u0432\u0438\u0447\u043d\u044b\u0435 \u0432\u0442\u043e\u0440\u0438\u0447\u043d\u044b\u0435 \u0442\u043e\u043a\u0438 elektrik transformat\u00f6r ile voltaj de\u011fi\u015ftirme birincil ikincil sar\u0131m say\u0131s\u0131; primer sekonder gerilim; ak\u0131mlar"));
        return list;
    }

    /**
     * Returns a new list holding a single item. The first string is empty, as in every builder
     * here that has no legend. The image name comes next, then the formula string, then the
     * trailing text.
     */
    private List<ItemFormulas> electrical_resonance() {
        List<ItemFormulas> list = new ArrayList<>();
        // The formula string is made of '|'-separated segments whose parts are joined by '_'. The
        // non-ASCII marker characters inside the segments belong to that markup, so edit these
        // strings token for token rather than retyping them.
        list.add(new ItemFormulas("", "2Elec69.png",
                "<1\u2a53\u2ab1L\u00d7C\u2ab2>_\u03c9_L_C|<U\u2a53R>_Imax_U_R",
                "  electricity electrical resonance elektrizit\u00e4t elektrische resonanz electricidad resonancia electrica electricite resonance electrique eletricidade ressonancia eletrica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0440\u0435\u0437\u043e\u043d\u0430\u043d\u0441 elektrik rezonans dien hoc hien tuong cong huong va cung pha"));
        return list;
    }

    /**
     * Same shape as electrical_resonance: empty first string, one image, one two-segment formula
     * string and one trailing text.
     */
    private List<ItemFormulas> real_power() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec68.png",
                "U\u00d7I\u00d7\u21e1\u03c6)_P_U_I_\u03c6|R\u00d7I\u2ab52\u2ab6_P_R_I",
                "  Electricity real power Elektrizit\u00e4t Wirkleistung Electricidad poder \u00c9lectricit\u00e9 Puissance r\u00e9elle Eletricidade O \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0420\u0435\u0430\u043b\u044c\u043d\u0430\u044f \u043c\u043e\u0449\u043d\u043e\u0441\u0442\u044c Elektrik Ger\u00e7ek g\u00fc\u00e7 dien hoc cong suat mach dien"));
        return list;
    }

    /**
     * Two '|'-separated segments, so this item carries two formulas in one string.
     */
    private List<ItemFormulas> power_factor() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec67.png",
                "<U\u2272r\u2273\u2a53U>_cos(\u03c6)_U\u2272r\u2273_U|<R\u2a53Z>_cos(\u03c6)_R_Z",
                "  Electricity power factor Elektrizit\u00e4t Leistungsfaktor Electricidad Factor de potencia \u00c9lectricit\u00e9 Facteur puissance Eletricidade Fator pot\u00eancia \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u041a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043c\u043e\u0449\u043d\u043e\u0441\u0442\u0438 Elektrik G\u00fc\u00e7 fakt\u00f6r\u00fc dien hoc he so cong suat"));
        return list;
    }

    /**
     * Two segments again; the second repeats the first with Z-terms in place of U-terms.
     */
    private List<ItemFormulas> phase_angle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec66.png",
                "<U\u2272l\u2273-U\u2272c\u2273\u2a53U\u2272r\u2273>_tan(p)_U\u2272l\u2273_U\u2272c\u2273_U\u2272r\u2273|<Z\u2272l\u2273-Z\u2272c\u2273\u2a53R>_tan(p)_Z\u2272l\u2273_Z\u2272c\u2273_R",
                "  Electricity phase angle Elektrizit\u00e4t Phasenwinkel Electricidad \u00e1ngulo de fase \u00c9lectricit\u00e9 angulaire Eletricidade \u00c2ngulo \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0424\u0430\u0437\u043e\u0432\u044b\u0439 \u0443\u0433\u043e\u043b Elektrik Gaz a\u00e7\u0131s\u0131 dien hoc do lech giua va"));
        return list;
    }

    /**
     * Unlike the resonance and power builders, this one passes a looked-up legend as its first
     * argument. Its formula string has four '|'-separated segments.
     */
    private List<ItemFormulas> containing_rl_and_c_in_a_series() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("containing_rl_and_c_in_a_series_1", "Z: impedance"),
                "2Elec65.png",
                "I\u22720\u2273\u00d7Z\u00d7\u21e1\u03c9\u00d7t+\u03c6)_u_I\u22720\u2273_Z_\u03c9_t_\u03c6|I\u00d7Z_U_I_Z|\u2ab1R\u2ab52\u2ab6+(Z\u2272l\u2273-Z\u2272c\u2273)\u2ab52\u2ab6\u2ab2_Z_R_Z\u2272l\u2273_Z\u2272c\u2273|\u2ab1U\u2272R\u2273\u2ab52\u2ab6+(U\u2272l\u2273-U\u2272c\u2273)\u2ab52\u2ab6\u2ab2_U_U\u2272R\u2273_U\u2272l\u2273_U\u2272c\u2273",
                "  Electricity containing r and series Z: impedance Elektrizit\u00e4t Die R L und C einer Reihe Impedanz Electricidad Que contiene una impedancia \u00c9lectricit\u00e9 Contenance et s\u00e9rie imp\u00e9dance Eletricidade Contendo em imped\u00e2ncia \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u041f\u043e\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0446\u0435\u043f\u044c \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0430\u044f \u0438\u043c\u043f\u0435\u0434\u0430\u043d\u0441 Elektrik Seri halinde ve i\u00e7eren empedans dien hoc doan mach gom l mac noi tiep tong tro"));
        return list;
    }

    /**
     * Same layout as containing_only_inductor_l: a looked-up legend, one image and three formula
     * segments. The legend's fallback wording reads "Zc", while the trailing text writes "Z_C".
     */
    private List<ItemFormulas> containing_only_capacitor_c() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("containing_only_capacitor_c_1", "Zc: capacitive reactance"),
                "2Elec64.png",
                "I\u22720\u2273\u00d7Z\u2272c\u2273\u00d7\u21e1\u03c9\u00d7t-<\u03c0\u2a532>)_u_I\u22720\u2273_Z\u2272c\u2273_\u03c9_t|<1\u2a53\u03c9\u00d7C>_Z\u2272c\u2273_\u03c9_C|I\u00d7Z\u2272c\u2273_U\u2272c\u2273_I_Z\u2272c\u2273",
                "  Electricity containing only capacitor Z_C: capacitive reactance Elektrizit\u00e4t Die nur der Kondensator kapazitive Reaktanz Electricidad Conteniendo solo el condensador reactancia capacitiva \u00c9lectricit\u00e9 Capaciteur contenant seulement Z_C\u00a0: r\u00e9activit\u00e9 capacitaire Eletricidade Contendo apenas reat\u00e2ncia \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e C\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0435\u0439 \u0442\u043e\u043b\u044c\u043a\u043e \u0435\u043c\u043a\u043e\u0441\u0442\u044c \u0435\u043c\u043a\u043e\u0441\u0442\u043d\u043e\u0435 \u0441\u043e\u043f\u0440\u043e\u0442\u0438\u0432\u043b\u0435\u043d\u0438\u0435 Elektrik Sadece kondansat\u00f6r i\u00e7eren kapasitif reaktans dien hoc doan mach chia chua dung khang"));
        return list;
    }

    /**
     * Three formula segments, mirroring containing_only_capacitor_c. The legend key again follows
     * the topic key plus "_1" pattern.
     */
    private List<ItemFormulas> containing_only_inductor_l() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("containing_only_inductor_l_1", "ZL: inductive reactance"),
                "2Elec63.png",
                "I\u22720\u2273\u00d7Z\u2272l\u2273\u00d7\u21e1\u03c9\u00d7t+<\u03c0\u2a532>)_u_I\u22720\u2273_Z\u2272l\u2273_\u03c9_t|L\u00d7\u03c9_Z\u2272l\u2273_L_\u03c9|I\u00d7Z_U\u2272l\u2273_I_Z",
                "  Electricity containing only inductor Z_L: inductive reactance Elektrizit\u00e4t Die nur Induktivit\u00e4t induktive Reaktanz Electricidad Conteniendo s\u00f3lo reactancia inductiva \u00c9lectricit\u00e9 Inducteur contenant seulement Z_L\u00a0: r\u00e9activit\u00e9 induite Eletricidade Contendo apenas indutor reat\u00e2ncia indutiva \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e C\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0435\u0439 \u0442\u043e\u043b\u044c\u043a\u043e \u0438\u043d\u0434\u0443\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c \u0438\u043d\u0434\u0443\u043a\u0442\u0438\u0432\u043d\u043e\u0435 \u0441\u043e\u043f\u0440\u043e\u0442\u0438\u0432\u043b\u0435\u043d\u0438\u0435 Elektrik Sadece ind\u00fckt\u00f6r i\u00e7eren ind\u00fcktif reaktans dien hoc doan mach chi chua cam khang"));
        return list;
    }

    /**
     * Empty first string with a two-segment formula string. The trailing text ends in a space, and
     * that space is part of the string as written.
     */
    private List<ItemFormulas> ohm_law_of_ac_current_containing_only_resistance_r() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec62.png",
                "I\u22720\u2273\u00d7R\u00d7\u21e1\u03c9t)_u_I\u22720\u2273_R_\u03c9_t|I\u00d7R_U_I_R",
                "electricity ohm\u2019s law of ac current containing only resistance elektrizit\u00e4t ohm gesetz der wechselstromwiderstand die nur r electricidad ley corriente ca que contiene solo resistencia electricite loi d'ohm du courant ac contenant uniquement une resistance eletricidade lei corrente contendo apenas resistencia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0437\u0430\u043a\u043e\u043d \u043e\u043c\u0430 \u0434\u043b\u044f \u043f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u043e\u0433\u043e \u0442\u043e\u043a\u0430 \u0446\u0435\u043f\u0438 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0435\u0439 \u0442\u043e\u043b\u044c\u043a\u043e \u0441\u043e\u043f\u0440\u043e\u0442\u0438\u0432\u043b\u0435\u043d\u0438\u0435 elektrik sadece diren\u00e7 i\u0307\u00e7eren alternatif ak\u0131m yasas\u0131 dien hoc dinh luat om voi doan mach chi chua "));
        return list;
    }

    /**
     * Two segments, one for current and one for voltage, each built the same way with its own
     * subscript-0 term.
     */
    private List<ItemFormulas> effective_current_and_voltage() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec61.png",
                "<I\u22720\u2273\u2a53\u2ab12\u2ab2>_I_I\u22720\u2273|<U\u22720\u2273\u2a53\u2ab12\u2ab2>_U_U\u22720\u2273",
                "  electricity effective current and voltage elektrizit\u00e4t effektiven strom und spannung electricidad corriente efectiva voltaje electricite courant effectif et eletricidade corrente eficaz tensao \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u0444\u0444\u0435\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0442\u043e\u043a \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435 elektrik efektif ak\u0131m gerilim dien hoc cac gia tri hieu dung"));
        return list;
    }


    /**
     * Each builder returns a new list holding one item. Where the item has a legend, the legend
     * comes from getTextInFormulas with a key made of the method name plus "_1", and the English
     * legend passed beside it.
     */
    private List<ItemFormulas> basic_parameters() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The markup joins alternative forms with '|'. Each form lists, joined by '_', its
        // expression, the symbol it yields and the symbols it reads. Subscripts and exponents sit
        // inside their own bracket characters, so no symbol name holds '_' or '|'. For f = 50 Hz:
        // T = 1/f = 0.02 s, ω = 2×π×f ≈ 314.16 rad/s, and λ = 3×10^8/f = 6×10^6 m. The speed of
        // light is written into the expression as a number, so it never appears as an input
        // symbol.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("basic_parameters_1", "i: instantaneous current (A), I_o: maximum instantaneous current (A), T: period of the wave, f: frequency, \u03bb: wavelength, c: speed of light"), "2Elec60.png", "i\u22720\u2273\u00d7\u21e1\u03c9\u00d7t)_i_i\u22720\u2273_\u03c9_t|<1\u2a53T>_f_T|2\u00d7\u03c0\u00d7f_\u03c9_f|<3\u00d710\u2ab58\u2ab6\u2a53f>_\u03bb_f|3\u00d710\u2ab58\u2ab6\u00d7T_\u03bb_T", "electricity basic parameters i: instantaneous current (a) i_o: maximum t: period of the wave f: frequency \u03bb: wavelength c: speed light elektrizit\u00e4t grundparameters momentanstrom maximale periode der welle frequenz wellenl\u00e4nge lichtgeschwindigkeit electricidad parametros basicos corriente instantanea maxima periodo la ola frecuencia longitud onda velocidad luz electricite parametres base courant instantane (a); periode l'onde; frequence; longueur d'onde; vitesse lumiere eletricidade parametros basicos corrente instantanea periodo frequencia comprimento velocidade \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043e\u0441\u043d\u043e\u0432\u043d\u044b\u0435 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u043c\u0433\u043d\u043e\u0432\u0435\u043d\u043d\u044b\u0439 \u0442\u043e\u043a \u043c\u0430\u043a\u0441\u0438\u043c\u0443\u043c \u043c\u0433\u043d\u043e\u0432\u0435\u043d\u043d\u043e\u0433\u043e \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u0442\u043e\u043a\u0430 (\u0430) \u043f\u0435\u0440\u0438\u043e\u0434 \u0432\u043e\u043b\u043d\u044b \u0447\u0430\u0441\u0442\u043e\u0442\u0430 \u0434\u043b\u0438\u043d\u0430 \u0441: \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0432\u0435\u0442\u0430 elektrik temel parametreler anl\u0131k ak\u0131m maksimum dalga periyodu frekans boyu \u0131\u015f\u0131k h\u0131z\u0131 dien hoc cac thong so co ban dong dien tuc thoi bien do chu k\u1ef3 dien tan so buoc song toc anh sang"));
        return itemFormulas;
    }

    private List<ItemFormulas> electric_magnetic_energy() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // An empty description means the item has no symbol legend, and no getTextInFormulas
        // lookup is made. The energy is the squared charge over twice the capacitance: q0 =
        // 2×10^-6 C and C = 1×10^-6 F give W = 4×10^-12 / 2×10^-6 = 2×10^-6 J.
        itemFormulas.add(new ItemFormulas("", "2Elec50.png", "<1\u2a532\u00d7C>\u00d7(q\u22720\u2273)\u2ab52\u2ab6_W_C_q\u22720\u2273", "  electricity electric-magnetic energy elektrizit\u00e4t elektro-magnetische energie electricidad energia electromagnetica electricite electro-magnetique eletricidade energia eletromagnetica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043c\u0430\u0433\u043d\u0438\u0442\u043d\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f elektrik elektrik-manyetik enerji dien hoc nang luong dien tu"));
        return itemFormulas;
    }

    private List<ItemFormulas> magnetic_energy() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // W = 1/2×L×i², so L = 0.2 H and i = 3 A give W = 0.5×0.2×9 = 0.9 J.
        itemFormulas.add(new ItemFormulas("", "2Elec49.png", "<1\u2a532>\u00d7L\u00d7i\u2ab52\u2ab6_W_L_i", "  electricity magnetic energy elektrizit\u00e4t magnetische energie electricidad la energia magnetica electricite magnetique eletricidade energia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f elektrik manyetik enerji dien hoc nang luong tu truong"));
        return itemFormulas;
    }

    private List<ItemFormulas> electric_energy() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // W = 1/2×C×u², so C = 2×10^-6 F and u = 10 V give W = 1×10^-4 J. The keyword text is
        // split with '+' only for line length and joins into one constant string.
        itemFormulas.add(new ItemFormulas("", "2Elec48.png", "<1\u2a532>\u00d7C\u00d7u\u2ab52\u2ab6_W_C_u", "  " +
                "electricity electric energy elektrizit\u00e4t elektrische energie electricidad energia electrica electricite electrique eletricidade energia eletrica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f elektrik enerjisi dien hoc nang luong dien truong"));
        return itemFormulas;
    }

    private List<ItemFormulas> inductance() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // Four forms share one item: L from Φ and i, Φ from L and i, then ξ both from ΔΦ/Δt and
        // from -L×Δi/Δt. With L = 0.5 H and i rising by 2 A in 0.1 s, ξ = -0.5×20 = -10 V.
        itemFormulas.add(new ItemFormulas("",
                "2Elec47.png",
                "<\u03a6\u2a53i>_L_\u03a6_i|L\u00d7i_\u03a6_L_i|<\u0394\u03a6\u2a53\u0394t>_\u03be_\u0394\u03a6_\u0394t|-L\u00d7\u2923<\u0394i\u2a53\u0394t>\u2924_\u03be_L_\u0394i_\u0394t",
                "  electricity inductance elektrizit\u00e4t induktivit\u00e4t electricidad inductancia electricite induction eletricidade indutancia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0438\u043d\u0434\u0443\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c elektrik i\u0307nd\u00fcktans dien hoc do tu cam cua cuon day"));
        return itemFormulas;
    }

    private List<ItemFormulas> induced_electromotive_force_faraday_law() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The minus sign is part of the expression text, not of any symbol. N = 100 and a flux
        // change of 0.01 Wb over 0.5 s give ξ = -100×0.02 = -2 V.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("induced_electromotive_force_faraday_law_1", "N: numbers of turns per loop (turns/m)"), "2Elec46.png", "-N\u00d7<\u0394\u03a6\u2a53\u0394t>_\u03be_N_\u0394\u03a6_\u0394t", "  electricity induced electromotive force - faraday\u2019s law n: numbers of turns per loop (turns/m) elektrizit\u00e4t induzierte elektromotorische kraft \u2013 faraday gesetz anzahl der windungen pro schleife (umdrehungen/m) electricidad fuerza electromotriz inducida ley numero vueltas por bucle (vueltas/m) electricite force electromotrice induite loi nombre tours par circuit (tours/m) eletricidade for\u00e7a eletromotriz induzida lei voltas (voltas/m) \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0438\u043d\u0434\u0443\u0446\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u0430\u044f \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u0434\u0432\u0438\u0436\u0443\u0449\u0430\u044f \u0441\u0438\u043b\u0430 \u0437\u0430\u043a\u043e\u043d \u0444\u0430\u0440\u0430\u0434\u0435\u044f \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0432\u0438\u0442\u043a\u043e\u0432 \u0434\u043b\u044f \u043f\u0435\u0442\u043b\u0438 (\u043e\u0431/\u043c) elektrik i\u0307nd\u00fcklenen kuvveti yasas\u0131 d\u00f6ng\u00fc ba\u015f\u0131na sarma say\u0131s\u0131 (devir/m) dien hoc suat dien dong cam ung trong mach kin so vong day"));
        return itemFormulas;
    }

    private List<ItemFormulas> magnetic_field_of_loop() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The constant 4×π×10^-7 is written out in full rather than read as an input. n = 1000
        // turns/m and I = 2 A give B ≈ 1.2566×10^-6×2000 ≈ 2.51×10^-3 T.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("magnetic_field_of_loop_1", "n: number of turns per unit length of solenoid (turns/m)"), "2Elec45.png", "4\u00d7\u03c0\u00d710\u2ab5-7\u2ab6\u00d7n\u00d7I_B_n_I", "  electricity magnetic field of loop n: number turns per unit length solenoid (turns/m) elektrizit\u00e4t magnetfeld einer schleife anzahl der windungen pro l\u00e4ngeneinheit magnetspule (umdrehungen/m) electricidad campo magnetico loop (bucle) numero vueltas por unidad longitud solenoide (vueltas/m) electricite champs magnetique d'un circuit nombre tours par unite longueur soleno\u00efde (tours/m) eletricidade campo magnetico uma espira voltas unidade comprimento do solenoide (voltas/m) \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u043e\u0435 \u043f\u043e\u043b\u0435 \u0432\u0438\u0442\u043a\u0430 \u0447\u0438\u0441\u043b\u043e \u0432\u0438\u0442\u043a\u043e\u0432 \u043d\u0430 \u0435\u0434\u0438\u043d\u0438\u0446\u0443 \u0434\u043b\u0438\u043d\u044b \u0441\u043e\u043b\u0435\u043d\u043e\u0438\u0434\u0430 (\u200b\u200b\u043e\u0431/\u043c) elektrik d\u00f6ng\u00fcn\u00fcn manyetik alan\u0131 solenoitin (iletken tel sar\u0131m) birim uzunluk ba\u015f\u0131na sarma say\u0131s\u0131 (devir/m) dien hoc tu truong trong ong day dan so vong tren moi met chieu dai cua"));
        return itemFormulas;
    }

    private List<ItemFormulas> magnetic_field_of_long_current_charge_wire() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // B = 2×10^-7×I/r, so I = 10 A at r = 0.1 m gives B = 2×10^-7×100 = 2×10^-5 T.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("magnetic_field_of_long_current_charge_wire_1", "r: perpendicular distance from the center of the wire (m)"), "2Elec44.png", "2\u00d710\u2ab5-7\u2ab6\u00d7<I\u2a53r>_B_I_r", "  " +
                "electricity magnetic field of long current-charge wire r: perpendicular distance from the center (m) elektrizit\u00e4t magnetfeld eines langen strom-ladedraht senkrechter abstand von der mitte des drahtes electricidad campo magnetico un cable largo portador corriente distancia desde centro del electricite champs magnetique d'un fil charge courant perpendiculaire du centre eletricidade o campo um fio longo corrente carga distancia partir \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u043e\u0435 \u043f\u043e\u043b\u0435 \u0434\u043b\u0438\u043d\u043d\u043e\u0433\u043e \u0442\u043e\u043a\u043e\u0432\u0435\u0434\u0443\u0449\u0435\u0433\u043e \u043f\u0440\u043e\u0432\u043e\u0434\u0430 \u043f\u0435\u0440\u043f\u0435\u043d\u0434\u0438\u043a\u0443\u043b\u044f\u0440\u043d\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043e\u0442 \u0446\u0435\u043d\u0442\u0440\u0430 (\u043c) elektrik uzun bir ak\u0131m-y\u00fckl\u00fc telin manyetik alan\u0131 merkezine olan dikine mesafe dien hoc tu truong cua dong dien trong day dan thang ban kinh tiet dien"));
        return itemFormulas;
    }

    private List<ItemFormulas> force_between_2_parallel_current_carrying_wires() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The inputs are listed in the order they appear in the expression: I1, I2, r, l. Two 1 A
        // currents 1 m apart over 1 m of wire give F = 2×10^-7×1×1/1×1 = 2×10^-7 N.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("force_between_2_parallel_current_carrying_wires_1", "r: distance between two wires (m)"), "2Elec43.png", "2\u00d710\u2ab5-7\u2ab6\u00d7<I\u22721\u2273\u00d7I\u22722\u2273\u2a53r>\u00d7l_F_I\u22721\u2273_I\u22722\u2273_r_l", "  electricity force between 2 parallel current-carrying wires r: distance two (m) elektrizit\u00e4t kraft zwischen parallelen stromdr\u00e4hten abstand zwei dr\u00e4hten electricidad fuerza entre cables conductores de corriente paralelos distancia dos electricite force fils paralleles transportant courant deux eletricidade for\u00e7a dois fios condutores corrente paralelas distancia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0441\u0438\u043b\u044b \u043c\u0435\u0436\u0434\u0443 \u043f\u0430\u0440\u0430\u043b\u043b\u0435\u043b\u044c\u043d\u044b\u043c\u0438 \u0442\u043e\u043a\u043e\u0432\u0435\u0434\u0443\u0449\u0438\u043c\u0438 \u043f\u0440\u043e\u0432\u043e\u0434\u0430\u043c\u0438 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0434\u0432\u0443\u043c\u044f (\u043c) elektrik ak\u0131m ta\u015f\u0131yan tel aras\u0131ndaki kuvvet iki mesafe dien hoc luc tuong tac giua hai day dan song co dong dien khoang cach"));
        return itemFormulas;
    }

    private List<ItemFormulas> force_on_current_carrying_wire() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The inputs follow the expression order B, I, L, α, with the angle treated as an ordinary
        // input symbol.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("force_on_current_carrying_wire_1", "I: current (A), l: length of the wire (m)"), "2Elec42.png", "B\u00d7I\u00d7L\u00d7\u21df\u03b1)_F_B_I_L_\u03b1", " electricity force on a current-carrying wire i: (a) l: length of the (m) elektrizit\u00e4t kraft auf einen stromdurchflossenen draht strom l\u00e4nge des drahtes electricidad fuerza sobre un cable portador corriente corriente longitud del electricite force sur fil transportant courant intensite longueur eletricidade for\u00e7a um fio com corrente comprimento \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0441\u0438\u043b\u0430 \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u044e\u0449\u0430\u044f \u043d\u0430 \u043f\u0440\u043e\u0432\u043e\u0434\u043d\u0438\u043a \u0442\u043e\u043a\u043e\u043c (\u0430) \u0434\u043b\u0438\u043d\u0430 \u043f\u0440\u043e\u0432\u043e\u0434\u0430 (\u043c) elektrik ak\u0131m ta\u015f\u0131yan bir tel \u00fczerindeki kuvvet ak\u0131m telin uzunlu\u011fu dien hoc luc tac dong len 1 day dan mang dong dien cuong chieu dai"));
        return itemFormulas;
    }

    private List<ItemFormulas> magnetic_forces_on_moving_charges() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The yielded symbol here is a lower-case f, not the upper-case F used for the force on a
        // wire.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("magnetic_forces_on_moving_charges_1", "v: velocity of the charge (m/s)"), "2Elec41.png", "\u2923q\u2924\u00d7v\u00d7B\u00d7\u21df\u03b1)_f_q_v_B_\u03b1", "electricity magnetic forces on moving charges v: velocity of the (m/s) elektrizit\u00e4t magnetische kr\u00e4fte auf bewegte ladungen geschwindigkeit der electricidad fuerzas magneticas sobre cargas movimiento velocidad la electricite forces magnetiques sur les mouvements vitesse eletricidade for\u00e7as movimento velocidade \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u044b\u0435\u0432\u043e\u0437\u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u043d\u0430 \u0434\u0432\u0438\u0436\u0443\u0449\u0438\u0435\u0441\u044f \u0437\u0430\u0440\u044f\u0434\u044b \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0437\u0430\u0440\u044f\u0434\u0430 (\u043c/\u0441) elektrik hareketli ak\u0131mlar aras\u0131ndaki manyetik kuvvetler h\u0131z\u0131 dien hoc luc tu len mot dien tich dong - luc lo-ren-xo van toc cua"));
        return itemFormulas;
    }

    private List<ItemFormulas> magnetic_flux_through_the_open_surface_s() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // Φ is read from B, S and the angle α between B and the normal to S. The legend therefore
        // has to describe α the same way the expression uses it.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("magnetic_flux_through_the_open_surface_s_1", "B: magnitude of the magnetic field (T, tesla), \u03b1: angle between B and perpendicular line to surface S"), "2Elec40.png", "B\u00d7S\u00d7\u21e1\u03b1)_\u03a6_B_S_\u03b1", "electricity magnetic flux through the open surface b: magnitude of field (t tesla) \u03b1: angle between and perpendicular line to s elektrizit\u00e4t magnetflusses durch die offene oberfl\u00e4che st\u00e4rke des magnetfeldes tesla) winkel zwischen und senkrechten linie zur electricidad flujo magnetico traves superficie abierta del campo angulo entre linea electricite flux magnetique au travers d'une ouverte champs \u03b1\u00a0: ligne perpendiculaire a eletricidade fluxo atraves superficie aberta intensidade do angulo linha \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u044b\u0439 \u043f\u043e\u0442\u043e\u043a \u0447\u0435\u0440\u0435\u0437 \u043e\u0442\u043a\u0440\u044b\u0442\u0443\u044e \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u044c \u0432\u0435\u043b\u0438\u0447\u0438\u043d\u0430 \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u043e\u0433\u043e \u043f\u043e\u043b\u044f (\u0442 \u0442\u0435\u0441\u043b\u0430) \u0443\u0433\u043e\u043b \u043c\u0435\u0436\u0434\u0443 \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u044e \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u0438 elektrik a\u00e7\u0131k y\u00fczeyde ge\u00e7en manyetik ak\u0131m (s) alan\u0131n b\u00fcy\u00fckl\u00fc\u011f\u00fc ile y\u00fczeye dik \u00e7izgi aras\u0131ndaki a\u00e7\u0131 dien hoc tu thong qua dien tich mat do tu goc hop boi va duong vuong voi mat"));
        return itemFormulas;
    }

    private List<ItemFormulas> work_and_power_of_generator() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // Five forms share one item: W_g = ξ×I×t, P_g = W_g/t, P_g = ξ×I, H = U/ξ and H = R/(R+r).
        // The sum R+r sits inside the fraction brackets, so it is the whole denominator: R = 9 Ω
        // and r = 1 Ω give H = 0.9. ξ = 12 V, I = 2 A and t = 10 s give W_g = 240 J, and both P_g
        // forms then give 24 W.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("work_and_power_of_generator_1", "H: Efficiency of generator"), "2Elec34.png", "\u03be\u00d7I\u00d7t_W\u2272g\u2273_\u03be_I_t|<W\u2272g\u2273\u2a53t>_P\u2272g\u2273_W\u2272g\u2273_t|\u03be\u00d7I_P\u2272g\u2273_\u03be_I|<U\u2a53\u03be>_H_U_\u03be|<R\u2a53R+r>_H_R_r", "  electricity work and power of generator h: efficiency elektrizit\u00e4t arbeit und leistung des generators electricidad trabajo potencia generador eficiencia del electricite travail et puissance du generateur efficience eletricidade trabalho potencia gerador eficiencia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0431\u043e\u0442\u0430 \u043c\u043e\u0449\u043d\u043e\u0441\u0442\u044c \u0433\u0435\u043d\u0435\u0440\u0430\u0442\u043e\u0440\u0430 \u044d\u0444\u0444\u0435\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c elektrik \u00e7al\u0131\u015fma ve jenerat\u00f6r g\u00fcc\u00fc jenerat\u00f6r rand\u0131man\u0131 dien hoc cong va cong suat cua nguon dien hieu"));
        return itemFormulas;
    }


    private List<ItemFormulas> generators_in_series_parallel() {
        List<ItemFormulas> list = new ArrayList<>();
        // Formula strings hold one or more entries separated by '|'. Inside an entry, '_'
        // separates the expression, the symbol it yields, and then the symbols it takes. So the
        // first entry here yields the ξ result from m and ξ. Only the second entry also takes n.
        list.add(new ItemFormulas("", "2Elec33.png", "m×ξ_ξ≲b≳_m_ξ|<m\u2a53n>×r_r≲b≳_m_n_r", "  electricity generators in series-parallel elektrizität generatoren reihenparallel electricidad generadores serie-paralelo electricite generateurs series-paralleles eletricidade geradores em serie-paralelo электричество смешанное соединение генераторов elektrik seri-paralel jeneratörler dien hoc bo nguon mac hon hop doi xung"));
        return list;
    }

    private List<ItemFormulas> generators_in_parallel() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec32.png", "<r\u2a53n>_r≲b≳_r_n", "  electricity generators in parallel elektrizität generatoren electricidad generadores paralelo electricite generateurs parallele eletricidade geradores em электричество параллельное соединение генераторов elektrik paralel jeneratörler dien hoc bo nguon mac song"));
        return list;
    }

    private List<ItemFormulas> generators_in_series() {
        List<ItemFormulas> list = new ArrayList<>();
        // In the four-argument form, the first argument comes from getTextInFormulas with a key
        // and an English fallback. The same English text is repeated in the lowercased search
        // string at the end, so a change to one should be copied into the other.
        list.add(new ItemFormulas(getTextInFormulas("generators_in_series_1", "r: internal resistance of the generator"), "2Elec31.png", "n×ξ_ξ≲b≳_n_ξ|n×r_r≲b≳_n_r", "  electricity generators in series r: internal resistance of the elektrizität generatoren reihe innenwiderstand des generators electricidad generadores resistencia del generador electricite generateurs series resistance interne du generateur eletricidade geradores em resistencia gerador электричество генераторы цепочке внутреннее сопротивление генератора elektrik seri jeneratörler jeneratörün iç direnci dien hoc bo nguon mac noi tiep dien tro trong cua bo"));
        return list;
    }

    private List<ItemFormulas> electromotive_force_of_electrical_generator() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("electromotive_force_of_electrical_generator_1", "W: work of force (J), q: charge (C)"), "2Elec30.png", "<W\u2a53q>_ξ_W_q", "  electricity electromotive force of an electrical generator w: work (j) q: charge (c) elektrizität elektromotorische kraft eines elektrischen generators arbeit der ladung electricidad fuerza electromotriz generador electrico trabajo la fuerza carga electricite force electromotrice d'un generateur electrique travail q\u00a0: eletricidade força eletromotriz um gerador eletrico trabalho força электричество электродвижущая сила электрического генератора работа силы (дж) заряд (кл) elektrik bir elektrik jeneratörünün akım sağlayan elektromotor kuvveti kuvvetin çalışması yük dien hoc suat dien dong cua nguon cong luc la tich"));
        return list;
    }

    private List<ItemFormulas> power_consumption_of_resistor() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec29.png", "I\u2ab52\u2ab6×R_Q_I_R|<U\u2ab52\u2ab6\u2a53R>_Q_U_R", "  electricity power consumption of a resistor elektrizität stromverbrauch eines widerstands electricidad consumo energia una resistencia electricite consommation electrique d'une resistance eletricidade o consumo energia uma resistencia электричество потребляемая мощность резистора elektrik direncin güç tüketimi dien hoc cong suat toa nhiet cua dien tro"));
        return list;
    }

    private List<ItemFormulas> work_or_heat_energy_produced_by_resistor() {
        List<ItemFormulas> list = new ArrayList<>();
        // This is the power entry above multiplied by t. Each entry therefore takes t as an extra
        // input after the two it shares with the power form.
        list.add(new ItemFormulas("", "2Elec28.png", "I\u2ab52\u2ab6×R×t_W_I_R_t|<U\u2ab52\u2ab6\u2a53R>×t_W_U_R_t", "  electricity work heat energy produced by resistor elektrizität arbeit oder wärmeenergie durch einen widerstand erzeugt electricidad trabajo energia termica producida por una resistencia electricite travail ou energie chaleur produite par une resistance eletricidade trabalho energia produzida uma resistencia электричество работа или тепловая энергия выделенная резистор elektrik direnç tarafından üretilen iş veya ısı enerjisi dien hoc nang tieu thu cua dien tro"));
        return list;
    }

    private List<ItemFormulas> parallel_circuits() {
        List<ItemFormulas> list = new ArrayList<>();
        // The three-argument form passes a description, an image name and the search string, with
        // no formula string. This item therefore lists no expression or inputs.
        list.add(new ItemFormulas("", "2Elec27.png", "dien hoc tro mac song electricity parallel circuits elektrizität parallelschaltungen electricidad circuitos paralelo electricite circuits paralleles eletricidade paralelos электричество параллельные схемы elektrik devreler"));
        return list;
    }

    private List<ItemFormulas> series_circuits() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec26.png", "dien hoc tro mac noi tiep electricity series circuits elektrizität serienschaltungen electricidad circuitos electricite circuits eletricidade em электричество последовательные схемы elektrik devreler"));
        return list;
    }

    private List<ItemFormulas> resistance() {
        List<ItemFormulas> list = new ArrayList<>();
        // Two entries yield R: one from material data ρ, l and A, the other from U and I. A caller
        // can solve R from either set of known values.
        list.add(new ItemFormulas(getTextInFormulas("resistance_1", "ρ: resistivity of the material (Ωm), l: length (m), A: cross-section area (m²)"), "2Elec25.png", "ρ×<l\u2a53A>_R_ρ_l_A|<U\u2a53I>_R_U_I", "  electricity resistance ρ: resistivity of the material (ωm) l: length (m) a: cross-section area (m²) elektrizität widerstand des materials länge querschnittsfläche electricidad resistencia resistividad del longitud area seccion transversal electricite resistance resistance materiaux l\u00a0: longueur a\u00a0: zone croisee eletricidade resistencia resistividade do comprimento secçao электричество сопротивление сопротивление материала (ом · м) длина (м) площадь поперечного сечения (м²) elektrik direnç malzemenin direnci uzunluk kesit alanı dien hoc tro dien suat cua chat lam (ωm)l:chieu dai s: tiet dien"));
        return list;
    }

    private List<ItemFormulas> electrical_power() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec24.png", "U×I_P_U_I|I\u2ab52\u2ab6×R_P_I_R", "  electricity electrical power elektrizität elektrische leistung electricidad la energia electrica electricite puissance electrique eletricidade potencia eletrica электричество электрическая мощность elektrik gücü dien hoc cong suat cua dong dien"));
        return list;
    }

    private List<ItemFormulas> work_created_by_current_joule_law() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec23.png", "U×I×t_W_U_I_t|I\u2ab52\u2ab6×R×t_W_I_R_t", "  electricity work created by current (joule’s law) elektrizität werk von einem strom (joule-gesetz) electricidad trabajo creado por una corriente (ley de joule) electricite travail cree par courant (loi eletricidade trabalho criado uma corrente (lei электричество работа совершенная током (закон джоуля) elektrik bir akım tarafından oluşturulan iş yasası) dien hoc cong cua dong dien (dien nang tieu thu dinh luat jun-lenxo)"));
        return list;
    }

    private List<ItemFormulas> ohm_law() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("ohm_law_1", "U: electric potential difference between the ends of the resistor R"), "2Elec22.png", "<U\u2a53R>_I_U_R", "  electricity ohm’s law u: electric potential difference between the ends of resistor r elektrizität ohm gesetz elektrische potentialdifferenz zwischen den enden des widerstands electricidad ley diferencia potencial electrico entre los extremos resistencia electricite loi d'ohm difference potentiel electrique les fins resistance eletricidade lei diferença as extremidades resistencia электричество закон ома разность электрических потенциалов на концах резистора elektrik kanunu direnç uçları arasında elektrik potansiyeli farkı dien hoc dinh luat om hieu dien the dat vao hai dau tro"));
        return list;
    }

    private List<ItemFormulas> electric_current() {
        List<ItemFormulas> list = new ArrayList<>();
        // The Δ is part of each input name, so the inputs are Δq and Δt rather than q and t.
        list.add(new ItemFormulas(getTextInFormulas("electric_current_1", "I: current (A), q: charge (C), t: time"), "2Elec20.png", "<Δq\u2a53Δt>_I_Δq_Δt", "  electricity electric current i: (a) q: charge (c) t: time elektrizität elektrischer strom ladung zeit electricidad corriente electrica carga tiempo electricite courant electrique intensite q\u00a0: t\u00a0: temps eletricidade corrente eletrica intensidade corrente tempo электричество электрический ток (а)q: заряд (кл) время elektrik akımı akım yük zaman dien hoc cuong do dong dien cuong tich thoi gian"));
        return list;
    }

    private List<ItemFormulas> energy_of_capacitor() {
        List<ItemFormulas> list = new ArrayList<>();
        // Only ε, E and V are listed as inputs. The numeric factors and π in the denominator are
        // constants in the expression, not symbols to enter.
        list.add(new ItemFormulas(getTextInFormulas("energy_of_capacitor_1", "V=A.d: volume between two electrode plates"), "2Elec13.png", "<ε×E\u2ab52\u2ab6×V\u2a539×10\u2ab59\u2ab6×8×π>_W_ε_E_V", "  electricity energy of capacitor v=a.d: volume between two electrode plates elektrizität energie des kondensators volumen zwischen zwei elektrodenplatten electricidad energia del condensador capacitador volumen entre dos placas electrodos electricite resistance v=a.d\u00a0: deux electrodes eletricidade energia (condensador) duas eletrodos электричество энергия конденсатора объем между двумя плоскими электродами elektrik kondansatörün enerjisi iki elektrod levha arasındaki hacim dien hoc nang luong dien truong cua tu phang the tich khong gian giua 2 ban"));
        return list;
    }

    private List<ItemFormulas> electric_field_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        // Three entries give the same W from different known pairs: Q and U, C and U, or Q and C.
        // Any two of Q, C and U are enough to reach W.
        list.add(new ItemFormulas("", "2Elec12.png", "<1\u2a532>×Q×U_W_Q_U|<1\u2a532>×C×U\u2ab52\u2ab6_W_C_U|<Q\u2ab52\u2ab6\u2a532×C>_W_Q_C", "  electricity electric field energy elektrizität elektrische feldenergie electricidad energia del campo electrico electricite energie du champs electrique eletricidade energia do eletrico электричество энергияэлектрического поля elektrik alanı enerjisi dien hoc nang luong dien truong"));
        return list;
    }

    private List<ItemFormulas> capacitances_in_parallel() {
        List<ItemFormulas> list = new ArrayList<>();
        // Like the circuit items, this item passes no formula string. Its search text leads with
        // the Vietnamese keywords rather than the two leading spaces used by the formula entries.
        list.add(new ItemFormulas("", "2Elec11.png", "dien hoc chep tu dien song electricity capacitances in parallel elektrizität kapazitäten electricidad capacitancias paralelo electricite resistances paralleles eletricidade em электричество конденсаторы параллели (параллельной соединение конденсаторов) elektrik paralel kapasitans"));
        return list;
    }

    private List<ItemFormulas> capacitances_in_series() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec10.png", " dien hoc ghep tu dien noi tiep electricity capacitances in series elektrizität kapazitäten serie electricidad capacitancias electricite resistances eletricidade em электричество конденсаторы цепочке elektrik kapasitans\n"));
        return list;
    }


    /**
     * Electricity topics use picture names with the 2Elec prefix and mechanics topics use the 1Co
     * prefix. Each name is passed as a plain string, so it must match the picture file name
     * exactly.
     */
    private List<ItemFormulas> capacitor(){
        List<ItemFormulas> list = new ArrayList<>();
        // The ItemFormulas arguments are a caption, a picture file name, the formula string and
        // the search text. In the formula string, '|' separates entries. Within an entry, '_'
        // separates the expression, the symbol it yields and then its input symbols. Because of
        // this, no symbol written here can itself contain '_' or '|'.
        ItemFormulas itemFormulas = new ItemFormulas(
                getTextInFormulas("capacitor_1", "A: area of each electrode plate (m\u00b2), d: distance between the electrodes (m), \u03b5: relative permittivity (F/m)"),
                "2Elec09.png",
                "<\u03b5\u00d7A\u2a539\u00d710\u2ab59\u2ab6\u00d74\u00d7\u03c0\u00d7d>_C_\u03b5_A_d",
                "  electricity capacitor a: area of each electrode plate (m\u00b2) d: distance between the electrodes (m) \u03b5: relative permittivity (f/m) elektrizit\u00e4t kondensator fl\u00e4che der einzelnen elektrodenplatte abstand zwischen dielektrizit\u00e4tszahl electricidad capacitador condensador area cada placa electrodos distancia entre los permitividad relativa electricite capaciteur zone chaque electrode d\u00a0: les electrodes \u03b5\u00a0: permutativite eletricidade capacitor (condensador) eletrodo distancia eletrodos permissividade \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043a\u043e\u043d\u0434\u0435\u043d\u0441\u0430\u0442\u043e\u0440 \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043a\u0430\u0436\u0434\u043e\u0439 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u0434\u043d\u043e\u0439 \u043f\u043b\u0430\u0441\u0442\u0438\u043d\u044b (\u043c\u00b2) \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043c\u0435\u0436\u0434\u0443 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u0434\u0430\u043c\u0438 (\u043c) \u043e\u0442\u043d\u043e\u0441\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0434\u0438\u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0440\u043e\u043d\u0438\u0446\u0430\u0435\u043c\u043e\u0441\u0442\u044c (\u0444/\u043c) elektrik kondansat\u00f6r levhalar\u0131n alan\u0131 elektrodlar\u0131n aras\u0131ndaki mesafe relatif ge\u00e7irgenlik dien hoc tu dien tiet dien cua 2 ban tu khoang cach giua hai hang so moi.");
        list.add(itemFormulas);
        return list;
    }

    /**
     * One entry yielding C. The caption defines C, Q and U with their units.
     */
    private List<ItemFormulas> capacitance(){
        List<ItemFormulas> list = new ArrayList<>();
        // Worked layout: "<Q⩓U>_C_Q_U" is one entry whose expression is "<Q⩓U>". It yields C, and
        // its inputs are Q and U, which are exactly the letters used in the expression.
        ItemFormulas itemFormulas = new ItemFormulas(
                getTextInFormulas("capacitance_1", "C: capacitance (F), Q: total electric charge (C), U: electric potential (V)"),
                "2Elec08.png",
                "<Q\u2a53U>_C_Q_U",
                "  electricity capacitance c: (f) q: total electric charge (c) u: potential (v) elektrizit\u00e4t kapazit\u00e4t gesamte elektrische ladung potential electricidad capacitancia capacitancia carga electrica potencial electrico electricite capacite resistance q\u00a0: electrique totale u\u00a0: potentiel eletricidade capacidade eletrica capacidade eletrico \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0435\u043c\u043a\u043e\u0441\u0442\u044c \u0441: \u0435\u043c\u043a\u043e\u0441\u0442\u044c (\u0444) \u0441\u0443\u043c\u043c\u0430\u0440\u043d\u044b\u0439 \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0437\u0430\u0440\u044f\u0434 (\u043a\u043b) \u043f\u043e\u0442\u0435\u043d\u0446\u0438\u0430\u043b (\u0432) elektrik kapasitans kapasitans toplam elektrik y\u00fck\u00fc potansiyeli dien hoc dien tich hieu the dat vao");
        list.add(itemFormulas);
        return list;
    }

    /**
     * The caption is an empty string, so this topic has no getTextInFormulas key, unlike capacitor
     * and capacitance.
     */
    private List<ItemFormulas> relation_between_e_and_u(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                "",
                "2Elec07.png",
                "<U\u2a53d>_E_U_d",
                "  electricity relation between and u elektrizit\u00e4t beziehung zwischen und u electricidad relacion entre electricite relation eletricidade rela\u00e7ao \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0441\u0432\u044f\u0437\u044c \u043c\u0435\u0436\u0434\u0443 \u0435 elektrik ve aras\u0131ndaki ili\u015fki dien hoc lien he giua va");
        list.add(itemFormulas);
        return list;
    }

    /**
     * The caption is empty here as well, and no caption key exists for this topic.
     */
    private List<ItemFormulas> electric_potential_difference(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                "",
                "2Elec06.png",
                "<W\u2272MN\u2273\u2a53q>_U_W\u2272MN\u2273_q|E\u00d7d\u2272MN\u2273_U_E_d\u2272MN\u2273",
                "  electricity electric potential difference elektrizit\u00e4t elektrische potentialdifferenz electricidad diferencia de potencial electrico electricite difference potentiel electrique eletricidade diferen\u00e7a eletrico \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0437\u043d\u043e\u0441\u0442\u044c \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043f\u043e\u0442\u0435\u043d\u0446\u0438\u0430\u043b\u043e\u0432 elektrik potansiyel fark\u0131 dien hoc hieu dien the");
        list.add(itemFormulas);
        return list;
    }

    /**
     * One entry yielding W, with q, E and d as inputs. The caption is empty.
     */
    private List<ItemFormulas> work_of_electric_force(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                "",
                "2Elec05.png",
                "q\u00d7E\u00d7d\u2272MN\u2273_W\u2272MN\u2273_q_E_d\u2272MN\u2273",
                "  electricity work of electric force elektrizit\u00e4t arbeit der elektrischen kraft electricidad trabajo fuerza electrica electricite travail la electrique eletricidade trabalho for\u00e7a eletrica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0431\u043e\u0442\u0430 \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u0441\u0438\u043b\u044b elektrik g\u00fcc\u00fcn\u00fcn i\u015fi dien hoc cong cua luc dien truong");
        list.add(itemFormulas);
        return list;
    }

    /**
     * Two items for one topic. The first is the three-argument form, with an empty caption, a
     * picture and search text. The second carries the formulas for the case of two fields.
     */
    private List<ItemFormulas> the_principle_of_superposition_for_electric_fields(){
        List<ItemFormulas> list = new ArrayList<>();
        // The first item has only a picture and search text, no formula
        ItemFormulas itemFormulas = new ItemFormulas(
                "",
                "2Elec03.png",
                "dien hoc nguyen ly chong chat dien truong electricity the principle of superposition for electric fields elektrizit\u00e4t das prinzip der \u00fcberlagerung f\u00fcr elektrische felder electricidad principio superposicion para campos electricos electricite principe des champs electriques eletricidade o sobreposi\u00e7ao dos eletricos \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u0440\u0438\u043d\u0446\u0438\u043f \u0441\u0443\u043f\u0435\u0440\u043f\u043e\u0437\u0438\u0446\u0438\u0438 \u0434\u043b\u044f \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043f\u043e\u043b\u0435\u0439 elektrik alanlar i\u00e7in s\u00fcperpozisyon prensibi");
        list.add(itemFormulas);
        // The same variable is reassigned for the second item. The first item was already added,
        // so the list keeps both.
        itemFormulas = new ItemFormulas(
                getTextInFormulas("the_principle_of_superposition_for_electric_fields_2", "In case of 2 electric fields"),
                "2Elec04.png",
                "E1+E2_E_E1_E2|E1-E2_E_E1_E2|\u2ab1E1\u2ab52\u2ab6+E2\u2ab52\u2ab6\u2ab2_E_E1_E2|\u2ab1E1\u2ab52\u2ab6+E2\u2ab52\u2ab6+2\u00d7E1\u00d7E2\u00d7\u21e1\u03b1)\u2ab2_E_E1_E2_\u03b1",
                "electricity the principle of superposition for electric fields in case 2 elektrizit\u00e4t das prinzip der \u00fcberlagerung f\u00fcr elektrische felder bei electricidad principio superposicion para campos electricos en caso electricite principe des champs electriques dans eletricidade o principio sobreposi\u00e7ao dos eletricos no existirem dois \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u0440\u0438\u043d\u0446\u0438\u043f \u0441\u0443\u043f\u0435\u0440\u043f\u043e\u0437\u0438\u0446\u0438\u0438 \u0434\u043b\u044f \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043f\u043e\u043b\u0435\u0439 \u0441\u043b\u0443\u0447\u0430\u0439 elektrik alanlar i\u00e7in s\u00fcperpozisyon prensibi elektrik alan\u0131 durumu dien hoc nguyen ly chong chat dien truong xet hop co cuong do ");
        list.add(itemFormulas);
        return list;
    }

    /**
     * One entry yielding E from q, ε and r. The caption explains E only.
     */
    private List<ItemFormulas> electric_fields(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                getTextInFormulas("electric_fields_1", "E: electric field strength (N/C)"),
                "2Elec02.png",
                "9\u00d710\u2ab59\u2ab6\u00d7<\u2923q\u2924\u2a53\u03b5\u00d7r\u2ab52\u2ab6>_E_q_\u03b5_r",
                "  electricity electric fields e: strength (n/c) elektrizit\u00e4t elektrische felder feldst\u00e4rke electricidad campos electricos intensidad campo electrico electricite champs electriques puissance du champs eletricidade eletricos intensidade do eletrico \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u043f\u043e\u043b\u044f \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u043d\u043e\u0441\u0442\u044c \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u0433\u043e (\u043d/\u043a\u043b) elektrik alanlar\u0131 elektrik alan \u015fiddeti dien hoc truong cuong do dien");
        list.add(itemFormulas);
        return list;
    }

    /**
     * One entry yielding F. The caption lists the units for q, ε and r.
     */
    private List<ItemFormulas> coulomb_law(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                getTextInFormulas("coulomb_law_1", "q: size of charges (C), \u03b5: relative permittivity (in vacuum \u03b5=1), r: distance between the charges (m)"),
                "2Elec01.png",
                "9\u00d710\u2ab59\u2ab6\u00d7<\u2923q\u2081\u00d7q\u2082\u2924\u2a53\u03b5\u00d7r\u2ab52\u2ab6>_F_q\u2081_q\u2082_\u03b5_r",
                "  electricity coulomb\u2019s law q: size of charges (c) \u03b5: relative permittivity (in vacuum \u03b5=1) r: distance between the (m) elektrizit\u00e4t coulomb-gesetz gr\u00f6\u00dfe der ladungen dielektrizit\u00e4tszahl (im vakuum abstand zwischen den electricidad ley tama\u00f1o cargas permitividad relativa (en vacio distancia entre las electricite loi taille des (c); \u025b: permittivite (dans vide \u025b=1); les eletricidade lei intensidade das permissividade (em vacuo distancia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0437\u0430\u043a\u043e\u043d \u043a\u0443\u043b\u043e\u043d\u0430 \u0432\u0435\u043b\u0438\u0447\u0438\u043d\u0430 \u0437\u0430\u0440\u044f\u0434\u043e\u0432 (\u043a\u043b) \u043e\u0442\u043d\u043e\u0441\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0434\u0438\u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0440\u043e\u043d\u0438\u0446\u0430\u0435\u043c\u043e\u0441\u0442\u044c (\u0432 \u0432\u0430\u043a\u0443\u0443\u043c\u0435 \u0433: \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043c\u0435\u0436\u0434\u0443 \u0437\u0430\u0440\u044f\u0434\u0430\u043c\u0438 (\u043c) elektrik yasas\u0131 uygulanan kuvvetlerin b\u00fcy\u00fckl\u00fc\u011f\u00fc relatif ge\u00e7irgenlik (vakum ortam\u0131nda aras\u0131ndaki mesafe dien hoc dinh luat cu-long dien tich hang so moi (trong chan khong k: cu-long khi khoang cach giua 2");
        list.add(itemFormulas);
        return list;
    }

    /**
     * Mechanics topics, each wrapped with a title in an ItemSonFormulas. Title keys match the
     * method names except "example", whose items come from example_vl(). Because ArrayList keeps
     * insertion order, moving an add call moves that topic in the returned list.
     */
    private List<ItemSonFormulas> getListMachanics(){
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("straight_line_motion", "straight line motion"),
                        straight_line_motion()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("constant_acceleration_straight_line_motion", "constant acceleration straight line motion"),
                        constant_acceleration_straight_line_motion()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("distance_function", "distance function"),
                        distance_function()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("uniform_circular_motion", "uniform circular motion"),
                        uniform_circular_motion()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("centripetal_force", "centripetal force"),
                        centripetal_force()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("constant_acceleration_circular_motion", "constant acceleration circular motion"),
                        constant_acceleration_circular_motion()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("acceleration", "acceleration"),
                        acceleration()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("free_falling_from_height_h", "free falling from height h"),
                        free_falling_from_height_h()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("vertical_projectile_motion", "vertical projectile motion"),
                        vertical_projectile_motion()));
        // Only four topics pass a third int argument: 1 for angled and horizontal projectile
        // motion, and 2 for the inclined plane and moment of inertia. All other topics use the
        // two-argument constructor.
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("angled_projectile_motion", "angled projectile motion"),
                        angled_projectile_motion(),
                        1));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("horizontal_projectile_motion", "horizontal projectile motion"),
                        horizontal_projectile_motion(),
                        1));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("sliding_motion_on_an_inclined_plane", "sliding motion on an inclined plane"),
                        sliding_motion_on_an_inclined_plane(),
                        2));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("attractive_force", "attractive force"),
                        attractive_force()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("gravitational_force", "gravitational force"),
                        gravitational_force()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("gravitational_acceleration", "gravitational acceleration"),
                        gravitational_acceleration()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("force_of_gravity", "force of gravity"),
                        force_of_gravity()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("newton_first_law", "newton\u21afs first law"),
                        newton_first_law()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("newton_second_law", "newton\u21afs second law"),
                        newton_second_law()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("newton_third_law", "newton\u21afs third law"),
                        newton_third_law()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("linear_elasticity_hooke_law", "linear elasticity - hooke\u21afs law"),
                        linear_elasticity_hooke_law()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("force_of_friction", "force of friction"),
                        force_of_friction()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("moment_of_a_force", "moment of a force"),
                        moment_of_a_force()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("moment_application", "moment application"),
                        moment_application()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("moment_of_inertia", "moment of inertia"),
                        moment_of_inertia(),
                        2));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("angular_momentum", "angular momentum"),
                        angular_momentum()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("momentum_of_force", "momentum of force"),
                        momentum_of_force()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("law_of_conservation_of_momentum", "law of conservation of momentum"),
                        law_of_conservation_of_momentum()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("plastic_collision", "plastic collision"),
                        plastic_collision()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("one_dimensional_elastic_collision", "one-dimensional elastic collision"),
                        one_dimensional_elastic_collision()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("work", "work"),
                        work()));
        // The title key "example" and the method example_vl are separate names, so renaming one
        // does not rename the other.
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("example", "Example"),
                        example_vl()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("power_f", "power"),
                        power_f()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("kinetic_energy", "kinetic energy"),
                        kinetic_energy()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("kinetic_energy_of_a_massive_rotating_body", "kinetic energy of a massive rotating body"),
                        kinetic_energy_of_a_massive_rotating_body()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("work_energy_principle", "work-energy principle"),
                        work_energy_principle()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("potential_energy", "potential energy"),
                        potential_energy()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("conservation_of_mechanical_energy", "conservation of mechanical energy"),
                        conservation_of_mechanical_energy()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("conservation_of_energy", "conservation of energy"),
                        conservation_of_energy()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("density", "density"),
                        density()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("pressure_f", "pressure"),
                        pressure_f()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("pressure_of_liquids", "pressure of liquids"),
                        pressure_of_liquids()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("pascal_principle", "pascal\u2019s principle"),
                        pascal_principle()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("application", "application"),
                        application()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("archimedes_principle", "archimedes\u2019 principle"),
                        archimedes_principle()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("flow_rate", "flow rate"),
                        flow_rate()));
        return list;
    }

    /**
     * Two entries, both yielding Q, one for each cross-section index. A₁ with v₁ and A₂ with v₂
     * are separate input symbols that share the same result.
     */
    private List<ItemFormulas> flow_rate(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                getTextInFormulas("flow_rate_1", "A: cross-sectional area (m\u00b2), v: flow velocity (m/s), Q: flow rate (m\u00b3/s)"),
                "1Co66.png",
                "A\u2081\u00d7v\u2081_Q_A\u2081_v\u2081|A\u2082\u00d7v\u2082_Q_A\u2082_v\u2082",
                "  mechanics flow rate a: cross-sectional area (m\u00b2) v: velocity (m/s) q: (m\u00b3/s) mechanik durchflussrate querschnittsfl\u00e4che str\u00f6mungsgeschwindigkeit mecanica caudal area transversal velocidad del flujo caudal mecanique taux debit zone inter-sectionnelle v\u00a0: vitesse du q\u00a0: taux mecanica fluxo volumetrico sec\u00e7ao velocidade fluxo \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u043f\u043e\u0442\u043e\u043a\u0430 \u0430: \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043f\u043e\u043f\u0435\u0440\u0435\u0447\u043d\u043e\u0433\u043e \u0441\u0435\u0447\u0435\u043d\u0438\u044f (\u043c\u00b2) \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0442\u0435\u0447\u0435\u043d\u0438\u044f (\u043c/\u0441) (\u043c\u00b3/\u0441) mekanik debi kesit alan\u0131 ak\u0131\u015f h\u0131z\u0131 debisi co hoc luu luong chat long tiet dien van toc dong chay luu");
        list.add(itemFormulas);
        return list;
    }


    private List<ItemFormulas> work() {
        // The method names its English note not1 and passes it with a key built from the method
        // name and the entry index.
        String not1 = "W: work done by a force (J), F: force move a object for a distance s, \u03b1: angle between F and movement direction";
        List<ItemFormulas> list = new ArrayList<>();
        // The third argument packs one formula into fields joined by "_": the expression first,
        // then the result symbol, then the input symbols. Here W is computed from F, s and α. The
        // last argument is free text of topic words in several languages.
        list.add(new ItemFormulas(getTextInFormulas("work_1", not1), "1Co42.png", "F\u00d7s\u00d7\u21e1\u03b1)_W_F_s_\u03b1", "mechanics work w: done by force (j) f: move object distance s \u03b1: angle between and movement direction mechanik arbeit durch eine kraft getan zu bewegen objekt f\u00fcr strecke winkel zwischen und bewegungsrichtung mecanica trabajo trabajo realizado por una fuerza mover objeto de distancia angulo entre la direccion del movimiento mecanique travail w:travail effectue par une f\u00a0: mouvement d'un pour \u03b1\u00a0: directionnel mecanica trabalho trabalho uma for\u00e7a for\u00e7a atua sobre ao longo distancia angulo dire\u00e7ao movimento \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0440\u0430\u0431\u043e\u0442\u0430 \u0440\u0430\u0431\u043e\u0442\u0430 \u0441\u043e\u0432\u0435\u0440\u0448\u0435\u043d\u043d\u0430\u044f \u0441\u0438\u043b\u043e\u0439 \u0441\u0438\u043b\u0430 \u0441\u043c\u0435\u0449\u0430\u044e\u0449\u0430\u044f \u043e\u0431\u044a\u0435\u043a\u0442 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0443\u0433\u043e\u043b \u043c\u0435\u0436\u0434\u0443 \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435\u043c \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f mekanik i\u0307\u015f bir kuvvet taraf\u0131ndan yap\u0131lan i\u015f bir mesafe i\u00e7in nesneyi hareket ettiren kuvvet y\u00f6n\u00fc aras\u0131ndaki a\u00e7\u0131 co hoc cong sinh luc day quang duong goc hop boi huong cua va chuyen dong "));

        return list;
    }

    /**
     * This method returns one entry that holds both post-impact velocities.
     */
    private List<ItemFormulas> one_dimensional_elastic_collision() {
        String not1 = "v\u2081\u2019, v\u2082\u2019: velocities of m\u2081 and m\u2082 after impact";
        List<ItemFormulas> list = new ArrayList<>();
        // "|" puts two formulas into one entry, and each has its own result symbol (v₁' and then
        // v₂'). The second formula is the first with indices 1 and 2 swapped, so an edit to one
        // has to be repeated in the other.
        list.add(new ItemFormulas(getTextInFormulas("one_dimensional_elastic_collision_1", not1), "1Co39.png", "<(m\u2081-m\u2082)\u00d7v\u2081+2\u00d7m\u2082\u00d7v\u2082\u2a53m\u2081+m\u2082>_v\u2081'_m\u2081_m\u2082_v\u2081_v\u2082|<(m\u2082-m\u2081)\u00d7v\u2082+2\u00d7m\u2081\u00d7v\u2081\u2a53m\u2081+m\u2082>_v\u2082'_m\u2082_m\u2081_v\u2082_v\u2081", "  mechanics one-dimensional elastic collision v\u2081\u2019 v\u2082\u2019: velocities of m\u2081 and m\u2082 after impact mechanik eindimensionalen elastischen sto\u00df v\u2081' v\u2082': geschwindigkeiten von und nach dem aufprall mecanica colision elastica unidimensional velocidades y despues del impacto mecanique collision elastique uni-dimensionnelle vitesses et apres mecanica colisao apos \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043e\u0434\u043d\u043e\u043c\u0435\u0440\u043d\u043e\u0435 \u0443\u043f\u0440\u0443\u0433\u043e\u0435 \u0441\u0442\u043e\u043b\u043a\u043d\u043e\u0432\u0435\u043d\u0438\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 \u043f\u043e\u0441\u043b\u0435 \u0443\u0434\u0430\u0440\u0430 mekanik tek boyutlu elastik \u00e7arp\u0131\u015fma darbe sonras\u0131 h\u0131zlar\u0131 co hoc va cham dan hoi truc dien va van toc cua sau va"));
        return list;
    }

    private List<ItemFormulas> plastic_collision() {
        String not1 = "v\u21af: velocity of the two body system (m\u2081+m\u2082) after impact";
        List<ItemFormulas> list = new ArrayList<>();
        // Symbols here are spelled with paired marker characters instead of Unicode subscripts.
        // The names after "_" repeat the expression's spelling exactly, so change both together.
        list.add(new ItemFormulas(getTextInFormulas("plastic_collision_1", not1), "1Co38.png", "<m\u22721\u2273\u00d7v\u22721\u2273+m\u22722\u2273\u00d7v\u22722\u2273\u2a53m\u22721\u2273+m\u22722\u2273>_v_m\u22721\u2273_v\u22721\u2273_m\u22722\u2273_v\u22722\u2273", "co hoc va cham mem v\u2019: van toc cua he (m\u2081 + m\u2082) sau va mechanics plastic collision v': velocity of the two body system (m\u2081+m\u2082) after impact mechanik kunststoff-kollision geschwindigkeit der beiden k\u00f6rpersystem nach dem aufprall mecanica colision plastica velocidad del sistema dos cuerpos despues impacto mecanique collision plastique v'\u00a0: vitesse deux systeme corps apres colisao inelastica velocidade composto por dois corpos apos \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043d\u0435\u0443\u043f\u0440\u0443\u0433\u0438\u0435 \u0441\u0442\u043e\u043b\u043a\u043d\u043e\u0432\u0435\u043d\u0438\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0438\u0441\u0442\u0435\u043c\u044b \u0434\u0432\u0443\u0445 \u0442\u0435\u043b \u043f\u043e\u0441\u043b\u0435 \u0443\u0434\u0430\u0440\u0430 mekanik i\u0307nelastik \u00e7arp\u0131\u015fma darbeden sonra iki g\u00f6vde sistemi h\u0131z\u0131"));
        return list;
    }

    private List<ItemFormulas> law_of_conservation_of_momentum() {
        String not1 = "v\u2081, v\u2082: initial velocities of objects 1 and 2; v\u2081\u21af, v\u2082\u21af: final velocities of object 1 and 2";
        List<ItemFormulas> list = new ArrayList<>();
        // This call passes only three arguments, and the third is the keyword text, so this entry
        // carries a note and an image but no formula string.
        list.add(new ItemFormulas(getTextInFormulas("law_of_conservation_of_momentum_1", not1), "1Co37.png", " co hoc dinh luat bao toan dong luong v\u2081, v\u2082: van toc ban dau cua vat 1 2; v\u2081', v\u2082': sau cham mechanics law of conservation momentum initial velocities objects and final mechanik gesetz der impulserhaltung anfangsgeschwindigkeiten von objekten und endgeschwindigkeiten mecanica ley conservacion del momento velocidades iniciales los objetos finales mecanique loi du v\u2082\u00a0: vitesse initiale objets 2\u00a0; v\u2082'\u00a0: vitesses lei conserva\u00e7ao iniciais dos finais \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f \u0438\u043c\u043f\u0443\u043b\u044c\u0441\u0430 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u044b\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 \u0442\u0435\u043b \u043a\u043e\u043d\u0435\u0447\u043d\u044b\u0435 mekanik momentumun korunumu nesne 2'nin ba\u015flang\u0131\u00e7 \u200b\u200bh\u0131zlar\u0131; son"));
        return list;
    }

    private List<ItemFormulas> momentum_of_force() {
        List<ItemFormulas> list = new ArrayList<>();
        // An empty note means no explanatory line is passed for this entry. For example, m = 2 and
        // v = 3 give p = 6.
        list.add(new ItemFormulas("", "1Co36.png", "m\u00d7v_p_m_v", "  mechanics momentum of force mechanik dynamik der gewalt mecanica momentum la fuerza mecanique mecanica momento da for\u00e7a \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0438\u043c\u043f\u0443\u043b\u044c\u0441 \u0441\u0438\u043b\u044b mekanik kuvvet momenti co hoc dong luong"));
        return list;
    }

    private List<ItemFormulas> angular_momentum() {
        String not1 = "I: moment of inertia, \u03c9: angular velocity";
        List<ItemFormulas> list = new ArrayList<>();
        // For example, I = 2 and ω = 3 give L = 6.
        list.add(new ItemFormulas(getTextInFormulas("angular_momentum_1", not1), "1Co34.png", "I\u00d7\u03c9_L_I_\u03c9", "  mechanics angular momentum i: of inertia \u03c9: velocity mechanik drehimpuls tr\u00e4gheitsmoment winkelgeschwindigkeit mecanica momento angular momento de inercia velocidad mecanique angulaire d'inertie \u03c9\u00a0: vitesse mecanica inercia velocidade \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0433\u043b\u043e\u0432\u043e\u0439 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c mekanik a\u00e7\u0131sal momentum atalet momenti a\u00e7\u0131sal h\u0131z co hoc dong luong quan tinh toc goc"));
        return list;
    }

    private List<ItemFormulas> moment_of_inertia() {
        List<ItemFormulas> list = new ArrayList<>();
        // The key ends in the entry's position, so the four keys run from _1 to _4 in add order. A
        // new entry needs its own unused key.
        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_1", "Rod of length l"), "1Co30.png", "<1\u2a5312>\u00d7m\u00d7l\u2ab52\u2ab6_I_m_l", "  mechanics moment of inertia rod length mechanik tr\u00e4gheitsmoment stab der l\u00e4nge mecanica momento inercia varilla longitud mecanique d'inertie tige longueur i mecanica inercia vara comprimento \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0448\u0442\u0430\u043d\u0433\u0430 \u0434\u043b\u0438\u043d\u044b mekanik atalet momenti uzunlu\u011funda \u00e7ubuk co hoc quan tinh cua vat ran dong chat thanh manh chieu dai"));
        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_2", "Thin circular hoop/ Thin cylindrical shell"), "1Co31.png", "m\u00d7R\u2ab52\u2ab6_I_m_R", "  mechanics moment of inertia thin circular hoop/ cylindrical shell mechanik tr\u00e4gheitsmoment d\u00fcnne kreisf\u00f6rmige reifen/thin zylinderschale mecanica momento inercia aro delgado circular/ cubierta cilindrica mecanique d'inertie cercle circulaire fin/coquille fine cylindrique mecanica inercia fino/casca fina \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0442\u043e\u043d\u043a\u0438\u0439 \u043a\u0440\u0443\u0433\u043e\u0432\u043e\u0439 \u043e\u0431\u0440\u0443\u0447/\u0442\u043e\u043d\u043a\u043e\u0439 \u0446\u0438\u043b\u0438\u043d\u0434\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u043e\u0431\u043e\u043b\u043e\u0447\u043a\u0438 mekanik atalet momenti i\u0307nce dairesel \u00e7ember/i\u0307nce silindirik kabuk co hoc quan tinh cua vat ran dong chat vanh tron/hinh tru rong"));
        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_3", "Solid disk/ Solid cylinder"), "1Co32.png", "<1\u2a532>\u00d7m\u00d7R\u2ab52\u2ab6_I_m_R", "  mechanics moment of inertia solid disk/ cylinder mechanik tr\u00e4gheitsmoment festplatte/vollzylinder mecanica momento inercia disco solido/ cilindro mecanique d'inertie disque solide/cylindre mecanica inercia solido/cilindro \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0441\u043f\u043b\u043e\u0448\u043d\u043e\u0439 \u0434\u0438\u0441\u043a/\u0441\u043f\u043b\u043e\u0448\u043d\u043e\u0439 \u0446\u0438\u043b\u0438\u043d\u0434\u0440 mekanik atalet momenti kat\u0131 disk/kat\u0131 silindir co hoc quan tinh cua vat ran dong chat dia tron/hinh tru dac"));
        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_4", "Hollow sphere"), "1Co33.png", "<2\u2a533>\u00d7m\u00d7R\u2ab52\u2ab6_I_m_R", "  mechanics moment of inertia hollow sphere mechanik tr\u00e4gheitsmoment hohlkugel mecanica momento de inercia esfera hueca mecanique d'inertie sphere creuse mecanica inercia oca \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u043f\u043e\u043b\u0430\u044f \u0441\u0444\u0435\u0440\u0430 mekanik atalet momenti i\u0307\u00e7i bo\u015f k\u00fcre co hoc quan tinh cua vat ran dong chat qua cau rong"));
        return list;
    }

    private List<ItemFormulas> moment_application() {
        List<ItemFormulas> list = new ArrayList<>();
        // This is another three-argument call with an empty note and no formula string. The third
        // argument is the keyword text.
        list.add(new ItemFormulas("", "1Co29.png", "  co hoc quy tac momen luc mechanics moment application mechanik moment anwendung mecanica aplicacion del momento mecanique d'application momento aplica\u00e7ao \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043c\u043e\u043c\u0435\u043d\u0442\u0430 mekanik uygulamasi"));
        return list;
    }

    private List<ItemFormulas> moment_of_a_force() {
        String not1 = "F: the force applied (N), d: moment arm (the perpendicular distance from the axis to the line of action of the force)";
        List<ItemFormulas> list = new ArrayList<>();
        // For example, F = 10 and d = 0.5 give M = 5.
        list.add(new ItemFormulas(getTextInFormulas("moment_of_a_force_1", not1), "1Co28.png", "F\u00d7d_M_F_d", "  mechanics moment of force f: the applied (n) d: arm (the perpendicular distance from axis to line action force) mechanik moment einer kraft die angewandte hebelarm (der senkrechte abstand von achse zu wirkungslinie kraft) mecanica momento una fuerza aplicada brazo momento (la distancia desde eje linea accion fuerza) mecanique appliquee d\u00a0: bras levier perpendiculaire l'axe a ligne d'action mecanica uma for\u00e7a bra\u00e7o (a distancia do eixo linha a\u00e7ao for\u00e7a) \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0441\u0438\u043b\u044b \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u043d\u0430\u044f \u0441\u0438\u043b\u0430 (h) \u043f\u043b\u0435\u0447\u043e (\u043f\u0435\u0440\u043f\u0435\u043d\u0434\u0438\u043a\u0443\u043b\u044f\u0440\u043d\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043e\u0442 \u043e\u0441\u0438 \u0434\u043e \u043b\u0438\u043d\u0438\u0438 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0441\u0438\u043b\u044b) mekanik bir kuvvetin momenti uygulanan d: kolu (kuvvetin uygulama hatt\u0131na ekseninden dik mesafe) co hoc luc tac dung vao vat canh tay don cua (m)"));
        return list;
    }

    private List<ItemFormulas> force_of_friction() {
        String not1 = "\u03bc: coefficient of friction, N: normal force";
        List<ItemFormulas> list = new ArrayList<>();
        // One entry holds three alternative formulas, all with the same result symbol. For the
        // first, μ = 0.3 and N = 50 give 15.
        list.add(new ItemFormulas(getTextInFormulas("force_of_friction_1", not1), "1Co26.png", "\u03bc\u00d7N_F\u2272ms\u2273_\u03bc_N|\u03bc\u00d7P\u00d7\u21e1\u03b1)_F\u2272ms\u2273_\u03bc_P_\u03b1|\u03bc\u00d7m\u00d7g\u00d7\u21e1\u03b1)_F\u2272ms\u2273_\u03bc_m_g_\u03b1", "  Mechanics force of friction \u03bc: coefficient friction N: normal Mechanik Kraft der Reibung Reibungskoeffizient Normalkraft Mec\u00e1nica Fuerza fricci\u00f3n coeficiente fricci\u00f3n fuerza M\u00e9canique Force \u03bc:coefficient N\u00a0: normale Mec\u00e2nica For\u00e7a atrito atrito for\u00e7a \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0421\u0438\u043b\u0430 \u0442\u0440\u0435\u043d\u0438\u044f \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0442\u0440\u0435\u043d\u0438\u044f \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u0438\u043b\u0430 (\u0441\u0438\u043b\u0430 \u0440\u0435\u0430\u043a\u0446\u0438\u0438 \u043e\u043f\u043e\u0440\u044b) mekanik S\u00fcrt\u00fcnme kuvveti s\u00fcrt\u00fcnme katsay\u0131s\u0131 co hoc luc ma sat he so ma sat ap luc"));
        return list;
    }

    private List<ItemFormulas> linear_elasticity_hooke_law() {
        String not1 = "k: spring constant (N/m), x: displacement (m)";
        List<ItemFormulas> list = new ArrayList<>();
        // The minus sign belongs to the expression, not to k, so k stays positive as an input. For
        // example, k = 200 and x = 0.05 give F = -10.
        list.add(new ItemFormulas(getTextInFormulas("linear_elasticity_hooke_law_1", not1), "1Co24.png", "-k\u00d7x_F_k_x", "  mechanics linear elasticity - hooke's law k: spring constant (n/m) x: displacement (m) mechanik lineare elastizit\u00e4t hooke-gesetz federkonstante verschiebung mecanica elasticidad lineal ley hooke: restauracion una fuerza reaccion constante del resorte desplazamiento mecanique elasticite lineaire \u2013 loi ressort x\u00a0: deplacement mecanica elasticidade a lei elasticidade mola deslocamento \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043b\u0438\u043d\u0435\u0439\u043d\u0430\u044f \u0443\u043f\u0440\u0443\u0433\u043e\u0441\u0442\u044c \u0437\u0430\u043a\u043e\u043d \u0433\u0443\u043a\u0430 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u043f\u0440\u0443\u0436\u0438\u043d\u044b (\u043d/\u043c) \u0445: \u0441\u043c\u0435\u0449\u0435\u043d\u0438\u0435 (\u043c) mekanik lineer elastisite kanunu yay sabiti yerde\u011fi\u015ftirme co hoc luc dan hoi cua lo xo dinh luat huc do cung dan"));
        // This entry rearranges Hooke's law to give k, with m, g and x as inputs. A single list
        // can therefore hold entries with different result symbols.
        list.add(new ItemFormulas(getTextInFormulas("linear_elasticity_hooke_law_2", "A mass suspended by a spring"), "1Co25.png", "<m\u00d7g\u2a53x>_k_m_g_x", "co hoc luc dan hoi cua lo xo - dinh luat huc neu luc do trong mechanics linear elasticity hooke's law a mass suspended by spring mechanik lineare elastizit\u00e4t hooke-gesetz eine masse von einer feder aufgeh\u00e4ngt mecanica elasticidad lineal ley hooke: restauracion una fuerza reaccion una masa suspendida por resorte mecanique elasticite lineaire \u2013 loi une masse suspendue par ressort elasticidade lei massa suspensa uma mola \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043b\u0438\u043d\u0435\u0439\u043d\u0430\u044f \u0443\u043f\u0440\u0443\u0433\u043e\u0441\u0442\u044c \u0437\u0430\u043a\u043e\u043d \u0433\u0443\u043a\u0430 \u043c\u0430\u0441\u0441\u0430 \u0443\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u043c\u0430\u044f \u043f\u0440\u0443\u0436\u0438\u043d\u043e\u0439 mekanik lineer elastisite kanunu bir yaya as\u0131lm\u0131\u015f bir kitle"));
        return list;
    }


    /**
     * Single entry using the three-argument form: title, image and keywords only, with no formula
     * string.
     */
    private List<ItemFormulas> newton_third_law(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("newton_third_law",
                "newton\u21afs third law"),
                "1Co23.png",
                " co hoc dinh luat iii niu-ton mechanics newton's third law mechanik newton drittes gesetz mecanica la tercera ley de mecanique troisieme loi terceira lei \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0442\u0440\u0435\u0442\u0438\u0439 \u0437\u0430\u043a\u043e\u043d \u043d\u044c\u044e\u0442\u043e\u043d\u0430 mekanik newton'un \u00fc\u00e7\u00fcnc\u00fc yasas\u0131"
                        + "\n"));
        return list;
    }
    /**
     * Three-argument form, so there is no formula string. The keyword string mentions only m,
     * matching the title text.
     */
    private List<ItemFormulas> newton_second_law(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("newton_second_law_1",
                "m: object\u21afs mass (kg)"),
                "1Co22.png",
                "  co hoc dinh luat ii niu-ton m\u00a0la\u00a0khoi luong\u00a0cua vat (kg) mechanics newton's second law m: object's mass mechanik das zweite newton gesetz masse des objekts mecanica la segunda ley masa del objeto mecanique deuxieme loi masse l'objet segunda lei massa do \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0432\u0442\u043e\u0440\u043e\u0439 \u0437\u0430\u043a\u043e\u043d \u043d\u044c\u044e\u0442\u043e\u043d\u0430 \u043c\u0430\u0441\u0441\u0430 \u0442\u0435\u043b\u0430 (\u043a\u0433) mekanik newton'un ikinci yasas\u0131 nesnenin k\u00fctlesi"));
        return list;
    }
    /**
     * Three-argument form. The F, v and a descriptions are carried only by the title text and
     * keywords.
     */
    private List<ItemFormulas> newton_first_law(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("newton_first_law_1",
                "F: forces acting on the object, v: velocity of the object, a: acceleration of the object"),
                "1Co21.png",
                " co hoc dinh luat i niu-ton f\u00a0la ngoai luc tac dung len vat (n), van toc cua vat, la\u00a0gia toc\u00a0cua mechanics newton's first law f: forces acting the object, v: velocity of a: acceleration mechanik das erste newton gesetz kr\u00e4fte, die auf das objekt handeln, geschwindigkeit des objekts, beschleunigung mecanica primera ley fuerzas que actuan sobre objeto, velocidad aceleracion mecanique premiere loi les agissant sur l'objet, v\u00a0: vitesse a\u00a0: primeira lei for\u00e7as agem velocidade do acelera\u00e7ao \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0435\u0440\u0432\u044b\u0439 \u0437\u0430\u043a\u043e\u043d \u043d\u044c\u044e\u0442\u043e\u043d\u0430 \u0441\u0438\u043b\u044b, \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u044e\u0449\u0438\u0435 \u0442\u0435\u043b\u043e, \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0442\u0435\u043b\u0430, \u0430: \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 mekanik newton'un birinci yasas\u0131 cisim \u00fczerinde etki eden kuvvetler, cismin h\u0131z\u0131, ivmesi"));
        return list;
    }
    /**
     * First entry in this class to use the four-argument form. The third argument is the formula
     * string and the keywords move to the fourth position.
     */
    private List<ItemFormulas> force_of_gravity(){
        List<ItemFormulas> list = new ArrayList<>();
        // The title calls this a special case of the gravitational force entry. The two formula
        // strings are still written separately, so editing one does not change the other.
        list.add(new ItemFormulas(getTextInFormulas("force_of_gravity_1",
                "Force of gravity on earth, a special case of Gravitational force"),
                "1Co20.png",
                "\u25be\u00d7<6\u29c224\u00d7m\u2a53(6371\u00d710\u2ab53\u2ab6+h)\u2ab52\u2ab6>_P_m_h|m\u00d7g_P_m_g",
                "  mechanics force of gravity force on earth special case gravitational mechanik schwerkraft der erde ein besonderer fall mecanica fuerza gravedad en la tierra un caso especial fuerza gravitacional mecanique gravite sur terre specifique gravitation mecanica for\u00e7a gravidade terra um for\u00e7a \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u0438\u043b\u0430 \u0442\u044f\u0436\u0435\u0441\u0442\u0438 \u043d\u0430 \u0437\u0435\u043c\u043b\u0435 \u044d\u0442\u043e \u0447\u0430\u0441\u0442\u043d\u044b\u0439 \u0441\u043b\u0443\u0447\u0430\u0439 \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u043e\u0439 \u0441\u0438\u043b\u044b mekanik yer\u00e7ekimi kuvveti yery\u00fcz\u00fcnde yer\u00e7ekimi kuvveti kuvvetinin \u00f6zel bir hali co hoc trong luc la truong hop rieng cua hap dan"));
        return list;
    }
    /**
     * Two entries, added in order. The list keeps that order: the height-dependent case comes
     * first, then the sea-level case.
     */
    private List<ItemFormulas> gravitational_acceleration(){
        List<ItemFormulas> list = new ArrayList<>();
        // Uses the suffix _1, and the next entry uses _2. Each key needs its own text entry.
        list.add(new ItemFormulas(getTextInFormulas("gravitational_acceleration_1",
                "At a height h above the nominal surface of the earth"),
                "1Co18.png",
                "<\u25be\u00d76\u29c224\u2a53(6371\u00d710\u2ab53\u2ab6+h)\u2ab52\u2ab6>_g_h",
                "  mechanics gravitational acceleration at height above the nominal surface of earth mechanik erdbeschleunigung in einer h\u00f6he \u00fcber der nominale erdoberfl\u00e4che mecanica aceleracion la gravedad una altura por encima superficie tierra mecanique acceleration gravitationnelle une hauteur au-dessus du niveau terre mecanica acelera\u00e7ao gravitacional uma acima superficie terra \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0433\u043e \u043f\u0430\u0434\u0435\u043d\u0438\u044f \u043d\u0430 \u0432\u044b\u0441\u043e\u0442\u0435 \u043d\u0430\u0434 \u0443\u0440\u043e\u0432\u043d\u0435\u043c \u0437\u0435\u043c\u043b\u0438 mekanik yer\u00e7ekimi ivmesi d\u00fcnyan\u0131n y\u00fczeyinden y\u00fcksekli\u011finde co hoc gia toc trong truong o do cao so voi mat dat"));
        // The image number 1Co19 comes after 1Co18 from the previous entry. Image names are listed
        // in descending order across this file, with gaps where numbers are not used here.
        list.add(new ItemFormulas(getTextInFormulas("gravitational_acceleration_2",
                "Near the sea level"),
                "1Co19.png",
                "<\u25be\u00d7M\u2ab52\u2ab6\u2a53R\u2ab52\u2ab6>_g\u22720\u2273_M_R",
                "  mechanics gravitational acceleration near the sea level mechanik erdbeschleunigung in der n\u00e4he meeresspiegel mecanica aceleracion la gravedad cerca del nivel mar mecanique acceleration gravitationnelle proche du niveau mere mecanica acelera\u00e7ao gravitacional perto do nivel \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0433\u043e \u043f\u0430\u0434\u0435\u043d\u0438\u044f \u0432\u0431\u043b\u0438\u0437\u0438 \u0443\u0440\u043e\u0432\u043d\u044f \u043c\u043e\u0440\u044f (\u0443 \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u0438 \u0437\u0435\u043c\u043b\u0438) mekanik yer\u00e7ekimi ivmesi deniz seviyesine yak\u0131n co hoc gia toc trong truong vat o mat dat"));
        return list;
    }
    /**
     * One four-argument entry. Its title lists M and R, but its keyword string lowercases them, so
     * "m:" and "r:" appear twice with different meanings.
     */
    private List<ItemFormulas> gravitational_force(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("gravitational_force_1",
                "M: Earth mass, m: mass of object, R: Earth radius, h: object\u21afs height"),
                "1Co17.png",
                "\u25be\u00d7<6\u29c224\u00d7m\u2a53(6371\u29c23+h)\u2ab52\u2ab6>_F_m_h",
                "  mechanics gravitational force m: earth mass m: of object r: radius h: object's height mechanik schwerkraft erdmasse masse des objekts erdradius h\u00f6he mecanica fuerza gravitacional masa la tierra objeto radio altura del mecanique force gravitationnelle terre m\u00a0: l'objet r\u00a0: rayon terrestre h\u00a0: hauteur mecanica for\u00e7a massa da terra do raio \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u0441\u0438\u043b\u0430 \u043c\u0430\u0441\u0441\u0430 \u0437\u0435\u043c\u043b\u0438 \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u0440\u0430\u0434\u0438\u0443\u0441 \u0432\u044b\u0441\u043e\u0442\u0430 mekanik yer\u00e7ekimi kuvveti d\u00fcnya k\u00fctlesi cismin yar\u0131\u00e7ap\u0131 y\u00fcksekli\u011fi co hoc luc hap dan cua trai dat khoi luong trai dat vat ban kinh do cao so voi mat"));
        return list;
    }
    private List<ItemFormulas> attractive_force() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("attractive_force_1",
                "m\u2081, m\u2082: mass of 2 objects; r: distance between 2 objects; G: gravitational constant"),
                "1Co16.png",
                "\u25be\u00d7<m\u22721\u2273\u00d7m\u22722\u2273\u2a53r\u2ab52\u2ab6>_F_m\u22721\u2273_m\u22722\u2273_r",
                "  mechanics attractive force m\u2081 m\u2082: mass of 2 objects; r: distance between g: gravitational constant mechanik anziehungskraft masse von objekten; abstand zwischen gravitationskonstante mecanica fuerza de atraccion masa objetos; distancia entre constante gravitacional mecanique force d'attraction m\u2081m\u2082\u00a0: masse objet\u00a0; r\u00a0: deux objets\u00a0; g\u00a0: gravitationnelle mecanica for\u00e7a atrativa massa distancia dois \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u0438\u043b\u0430 \u043f\u0440\u0438\u0442\u044f\u0436\u0435\u043d\u0438\u044f \u043c\u0430\u0441\u0441\u044b \u043e\u0431\u044a\u0435\u043a\u0442\u043e\u0432; \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043c\u0435\u0436\u0434\u0443 \u043e\u0431\u044a\u0435\u043a\u0442\u0430\u043c\u0438; \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f mekanik \u00e7ekim kuvveti cismin k\u00fctlesi; cisim aras\u0131ndaki mesafe; yer\u00e7ekimi sabiti co hoc luc hap dan khoi luong cac vat; khoang cach giua hai hang so"));
        return list;
    }
    /**
     * Holds two entries of different shapes. The first has a formula string; the second has none.
     */
    private List<ItemFormulas> sliding_motion_on_an_inclined_plane(){
        List<ItemFormulas> list = new ArrayList<>();
        // Unlike the keyword strings elsewhere in this file, this one keeps capital letters and
        // accented characters.
        list.add(new ItemFormulas(getTextInFormulas("sliding_motion_on_an_inclined_plane_1",
                "\u03bc: coefficient of friction"),
                "1Co14.png",
                "g\u00d7(\u21df\u03b1)-\u03bc\u00d7\u21e1\u03b1)_a_g_\u03b1_\u03bc",
                "  Mechanics sliding motion inclined plane \u03bc: coefficient of friction Mechanik Gleitende Bewegung auf einer schiefen Ebene Reibungskoeffizient Mec\u00e1nica Movimiento Deslizamiento sobre Plano Inclinado coeficiente fricci\u00f3n M\u00e9canique Mouvement glissement d'un avion inclin\u00e9 \u03bc:coefficient Mec\u00e2nica Movimento deslize num plano inclinado atrito \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0421\u043a\u043e\u043b\u044c\u0436\u0435\u043d\u0438\u0435 \u043f\u043e \u043d\u0430\u043a\u043b\u043e\u043d\u043d\u043e\u0439 \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u0438 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0442\u0440\u0435\u043d\u0438\u044f mekanik E\u011fik D\u00fczlemde Kayma Hareketi s\u00fcrt\u00fcnme katsay\u0131s\u0131 co hoc vat chuyen dong tren mat phang nghieng he so ma sat"));
        // Three-argument form, so there is no formula string, only a title, an image and keywords.
        // Its image name ends in "en", unlike every other image in this file. The keyword string
        // ends with a newline character.
        list.add(new ItemFormulas(getTextInFormulas("sliding_motion_on_an_inclined_plane_2",
                "Fiction coefficient of some materials"),
                "1Co15en.png",
                "co hoc vat chuyen dong tren mat phang nghieng he so sat cua mot chat mechanics sliding motion inclined plane fiction coefficient of some materials mechanik gleitende bewegung auf einer schiefen ebene koeffizienten einiger materialien mecanica movimiento deslizamiento sobre plano inclinado coeficiente ficcion algunos materiales mecanique mouvement glissement d'un avion coefficient friction certain materiaux movimento deslize num plano inclinado atrito alguns materiais \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u043a\u043e\u043b\u044c\u0436\u0435\u043d\u0438\u0435 \u043f\u043e \u043d\u0430\u043a\u043b\u043e\u043d\u043d\u043e\u0439 \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u0438 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0442\u0440\u0435\u043d\u0438\u044f \u043d\u0435\u043a\u043e\u0442\u043e\u0440\u044b\u0445 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u043e\u0432 mekanik e\u011fik d\u00fczlemde kayma hareketi baz\u0131 malzemelerin s\u00fcrt\u00fcnme katsay\u0131lar\u0131\n"));
        return list;
    }
    /**
     * One four-argument entry whose formula string holds several rows separated by '|'.
     */
    private List<ItemFormulas> horizontal_projectile_motion() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("horizontal_projectile_motion_1",
                "th: time when touchdown, vh: velocity when touchdown"),
                "1Co13.png",
                "\u2ab1<2\u00d7h\u2a53g>\u2ab2_t\u2272h\u2273_h_g|\u2ab1v\u2272x\u2273\u2ab52\u2ab6+v\u2272y\u2273\u2ab52\u2ab6\u2ab2_v\u2272h\u2273_v\u2272x\u2273_v\u2272y\u2273|\u2ab1v\u22720\u2273\u2ab52\u2ab6+(g\u00d7t)\u2ab52\u2ab6\u2ab2_v\u2272h\u2273_v\u22720\u2273_g_t",
                "  mechanics horizontal projectile motion t_h: time when touchdown v_h: velocity mechanik horizontale wurfbewegung zeit zu landen geschwindigkeit beim aufsetzen mecanica movimiento proyectiles momento del aterrizaje velocidad contacto mecanique mouvement du t_h\u00a0: temps au toucher sol v_h\u00a0: vitesse lors mecanica movimento um projetil instante aterragem velocidade aquando \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0442\u0435\u043b\u0430 \u0431\u0440\u043e\u0448\u0435\u043d\u043d\u043e\u0433\u043e \u0433\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u044c\u043d\u043e \u0432\u0440\u0435\u043c\u044f \u043f\u0440\u0438\u0437\u0435\u043c\u043b\u0435\u043d\u0438\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c mekanik yatay at\u0131\u015f hareketi ini\u015f an\u0131 zaman\u0131 an\u0131ndaki h\u0131z co hoc nem ngang thoi gian cham dat van toc khi"));
        return list;
    }
    /**
     * Key without a numeric suffix, as in newton_third_law. Its formula string holds the most
     * '|'-separated rows of any entry in this class.
     */
    private List<ItemFormulas> angled_projectile_motion() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("angled_projectile_motion",
                "angled projectile motion"),
                "1Co12.png",
                "<v\u22720\u2273\u2ab52\u2ab6\u00d7(\u21df\u03b1))\u2ab52\u2ab6\u2a532\u00d7g>_H_v\u22720\u2273_\u03b1_g|<v\u22720\u2273\u2ab52\u2ab6\u00d7\u21df2\u00d7\u03b1)\u2a53g>_L_v\u22720\u2273_\u03b1_g|v\u22720\u2273\u00d7\u21e1\u03b1)_vx_v\u22720\u2273_\u03b1|(v\u22720\u2273\u00d7\u21df\u03b1))\u00d7t-<1\u2a532>\u00d7g\u00d7t\u2ab52\u2ab6_y_v\u22720\u2273_\u03b1_t_g|(v\u22720\u2273\u00d7\u21e1\u03b1))\u00d7t_x_v\u22720\u2273_\u03b1_t",
                "  Mechanics angled projectile motion Mechanik Abgewinkelten Wurfbewegung Mec\u00e1nica Movimiento de proyectiles \u00e1ngulo M\u00e9canique Mouvement angulaire projet\u00e9 Mec\u00e2nica Movimento angular um proj\u00e9til \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0414\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0442\u0435\u043b\u0430 \u043f\u043e\u0434 \u0443\u0433\u043b\u043e\u043c \u0433\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0443 mekanik A\u00e7\u0131l\u0131 At\u0131\u015f Hareketi co hoc nem xien"));
        return list;
    }

    /**
     * Each topic method builds and returns a new list on every call, so a caller that changes the
     * list does not alter what later calls return. The key passed to getTextInFormulas is the
     * method name plus a running number starting at 1, and the second argument is the English
     * wording of the same variable list.
     */
    private List<ItemFormulas> straight_line_motion(){
        List<ItemFormulas> list = new ArrayList<>();
        // The third argument packs the formulas as text. "|" separates formulas, and "_" separates
        // the fields of one formula: the expression, the symbol it yields, then the symbols it
        // reads. So "<s⩓t>_v_s_t" splits into expression "<s⩓t>", result "v" and inputs "s" and
        // "t". Because "_" is a field separator here, a subscripted symbol cannot be spelled with
        // an underscore in this string. The fourth argument is free keyword text, where "v_a" is
        // just plain text.
        list.add(new ItemFormulas(getTextInFormulas("straight_line_motion_1", "s: distance (m), t: time (s, second), v: velocity (m/s), va: average velocity"), "1Co01.png",
                "<s\u2a53t>_v_s_t",
                "mechanics straight line motion s: distance (m) t: time (s second) v: velocity (m/s) v_a: average "+
                        "mechanik geradlinige bewegung abstand zeit sekunde) geschwindigkeit durchschnittsgeschwindigkeit mecanica movimiento linea recta distancia tiempo segundo) velocidad media "+
                        "mecanique mouvement rectiligne t\u00a0: temps seconde) v\u00a0: vitesse v_a\u00a0: moyenne mecanica movimento retilineo distancia tempo velocidade media "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0440\u044f\u043c\u043e\u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u0443\u0442\u044c (\u043c) \u0432\u0440\u0435\u043c\u044f (c \u0441\u0435\u043a\u0443\u043d\u0434\u0430) \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c (\u043c/\u0441) \u0441\u0440\u0435\u0434\u043d\u044f\u044f "+
                        "mekanik do\u011frusal hareket mesafe zaman saniye) h\u0131z ortalama co hoc chuyen dong thang quang duong thoi gian giay) van toc trung binh"
        ));
        return list;
    }
    private List<ItemFormulas> constant_acceleration_straight_line_motion(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("constant_acceleration_straight_line_motion_1", "a: acceleration, v0: initial velocity, v: velocity at time t"), "1Co02.png",
                "<v-v\u22720\u2273\u2a53t>_a_v\u22720\u2273_v_t|v\u22720\u2273\u00d7t+<1\u2a532>\u00d7a\u00d7t\u2ab52\u2ab6_s_v\u22720\u2273_t_a",
                "  mechanics constant acceleration straight line motion a: acceleration v_o: initial velocity v: time "+
                        "mechanik konstante beschleunigung geradlinige bewegung beschleunigung anfangsgeschwindigkeit geschwindigkeit zum zeitpunkt "+
                        "mecanica aceleracion constante de movimiento linea recta aceleracion velocidad inicial instante "+
                        "mecanique acceleration rectiligne et uniforme acceleration v_o\u00a0: initiale v\u00a0: vitesse au temps "+
                        "mecanica movimento retilineo uniformemente acelerado acelera\u00e7ao velocidade no tempo "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043f\u0440\u044f\u043c\u043e\u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 "+
                        "mekanik do\u011frusal harekette sabit i\u0307vme ivme ba\u015flang\u0131\u00e7 \u200b\u200bh\u0131z\u0131 an\u0131ndaki "+
                        "co hoc chuyen dong thang bien doi deu gia toc van ban dau tai thoi diem"
        ));
        return list;
    }
    private List<ItemFormulas> distance_function(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("distance_function_1", "x0: initial distance from origin, x: distance at time t"), "1Co03.png",
                "x\u22720\u2273+v\u22720\u2273\u00d7t+<1\u2a532>\u00d7a\u00d7t\u2ab52\u2ab6_x_x\u22720\u2273_v\u22720\u2273_t_a",
                "co hoc phuong trinh toa do x_o: vi ban dau, x: tai thoi diem mechanics distance function initial from origin, at time "+
                        "mechanik abstandsfunktion anfangsabstand vom ursprung, zum zeitpunkt mecanica funcion de distancia distancia inicial origen, el tiempo "+
                        "mecanique fonction x_o\u00a0: depuis l'origine,\u00a0x\u00a0: temps fun\u00e7ao origem, no tempo "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f \u0438\u0441\u0445\u043e\u0434\u043d\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 (\u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u0430) \u043e\u0442 \u043d\u0430\u0447\u0430\u043b\u0430 \u043e\u0442\u0441\u0447\u0435\u0442\u0430, \u0445: \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 "+
                        "mekanik mesafe fonksiyonu ba\u015flang\u0131ca olan \u200b\u200bmesafe, an\u0131ndaki"
        ));
        return list;
    }
    private List<ItemFormulas> constant_acceleration_circular_motion(){
        List<ItemFormulas> list = new ArrayList<>();
        // This item passes only three arguments, with no formula string between the image name and
        // the keywords. It therefore carries a title, an image and keywords but nothing to
        // evaluate. acceleration_2 has the same shape.
        list.add(new ItemFormulas(getTextInFormulas("constant_acceleration_circular_motion_1", "γ: angular acceleration"), "1Co06.png",
                 " co hoc chuyen dong tron bien doi deu \u03b3: gia toc goc "+
                        "mechanics constant acceleration circular motion angular "+
                        "mechanik konstante beschleunigung kreisbewegung winkelbeschleunigung "+
                        "mecanica aceleracion constante movimiento aceleracion "+
                        "mecanique mouvement d'acceleration circulaire angulaire "+
                        "movimento circular uniformemente acelerado acelera\u00e7ao "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043a\u0440\u0443\u0433\u043e\u0432\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 (\u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u043e \u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u0438) g: \u0443\u0433\u043b\u043e\u0432\u043e\u0435 "+
                        "mekanik sabit i\u0307vme dairesel hareket a\u00e7\u0131sal ivme"
        ));
        return list;
    }
    private List<ItemFormulas> uniform_circular_motion(){
        List<ItemFormulas> list = new ArrayList<>();
        // The three formulas give φ from l and R, ω from v and R, and v from l and t. The symbol ω
        // is a result here and an input in centripetal_force.
        list.add(new ItemFormulas(getTextInFormulas("uniform_circular_motion_1", "φ: angle (rad), l: length of arc, R: radius of circle, ω: angular velocity (rad/s), t: time the object moves a length of l"), "1Co04.png",
                "<l\u2a53R>_\u03c6_l_R|<v\u2a53R>_\u03c9_v_R|<l\u2a53t>_v_l_t",
                "  mechanics uniform circular motion \u03c6: angle (rad) l: length of arc r: radius circle \u03c9: angular velocity (rad/s) t: time the object moves "+
                        "mechanik gleichf\u00f6rmige kreisbewegung winkel l\u00e4nge des bogens radius kreises winkelgeschwindigkeit zeit der das objekt eine von bewegt "+
                        "mecanica movimiento circular uniforme angulo longitud del arco radio circulo velocidad tiempo que objeto mueve una "+
                        "mecanique mouvement circulaire uniforme longueur courbe rayon du cercle vitesse angulaire temps l'objet bouge a une "+
                        "mecanica movimento angulo comprimento do raio velocidade tempo requer para percorrer "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0440\u0430\u0432\u043d\u043e\u043c\u0435\u0440\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u043e \u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u0438 \u0443\u0433\u043e\u043b (\u0440\u0430\u0434) \u0434\u043b\u0438\u043d\u0430 \u0434\u0443\u0433\u0438 \u0440\u0430\u0434\u0438\u0443\u0441 \u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u0438 \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c (\u0440\u0430\u0434/\u0441) \u0432\u0440\u0435\u043c\u044f \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f \u0442\u0435\u043b\u0430 \u0434\u0443\u0433\u0435 "+
                        "mekanik d\u00fczg\u00fcn dairesel hareket a\u00e7\u0131 yay uzunlu\u011fu dairenin yar\u0131\u00e7ap\u0131 a\u00e7\u0131sal h\u0131z nesnenin uzunlu\u011funu katetti\u011fi s\u00fcre "+
                        "co hoc chuyen dong tron deu goc quay dai cung tron ban kinh duong van toc thoi gian duoc"
        ));
        return list;
    }

    private List<ItemFormulas> centripetal_force(){
        List<ItemFormulas> list = new ArrayList<>();
        // This string holds five formulas, so it splits into five entries. Their results are f, a,
        // a, F and F, so one item may yield the same symbol from different inputs. For example, F
        // comes from m and a in one entry and from m, v and R in another.
        list.add(new ItemFormulas(getTextInFormulas("centripetal_force_1", "f: frequency (Hz), T:  the period for one rotation (s), a: centripetal acceleration, F: centripetal force (N, Newton)"), "1Co05.png",
                "<1\u2a53T>_f_T|<v\u2ab52\u2ab6\u2a53R>_a_v_R|\u03c9\u2ab52\u2ab6\u00d7R_a_\u03c9_R|m\u00d7a_F_m_a|m\u00d7<v\u2ab52\u2ab6\u2a53R>_F_m_v_R",
                "  mechanics centripetal force f: frequency (hz) t: the period one rotation (s) a: acceleration f: (n newton) "+
                        "mechanik zentripetalkraft frequenz die zeit f\u00fcr eine umdrehung zentripetalbeschleunigung "+
                        "mecanica fuerza centripeta frecuencia periodo para una rotacion aceleracion centripeta fuerza "+
                        "mecanique force centripede frequence t\u00a0: la periode d'une a\u00a0: acceleration centripete f\u00a0: "+
                        "mecanica for\u00e7a frequencia uma rota\u00e7ao acelera\u00e7ao for\u00e7a "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0446\u0435\u043d\u0442\u0442\u0440\u043e\u0441\u0442\u0440\u0435\u043c\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0441\u0438\u043b\u0430 \u0447\u0430\u0441\u0442\u043e\u0442\u0430 (\u0433\u0446) \u043f\u0435\u0440\u0438\u043e\u0434 \u043e\u0434\u0438\u043d\u043e\u0433\u043e \u043e\u0431\u043e\u0440\u043e\u0442\u0430 (c) \u0446\u0435\u043d\u0442\u0440\u043e\u0441\u0442\u0440\u0435\u043c\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0446\u0435\u043d\u0442\u0440\u043e\u0441\u0442\u0440\u0435\u043c\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f (h \u043d\u044c\u044e\u0442\u043e\u043d) " +
                        "mekanik merkezcil kuvvet frekans bir rotasyon s\u00fcresi merkezcil ivme kuvvet " +
                        "co hoc luc huong tam tan so chu k\u1ef3 quay het 1 vong tron gia toc tam luc"
        ));
        return list;
    }
    private List<ItemFormulas> free_falling_from_height_h(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("free_falling_from_height_h_1", "g: gravitational acceleration, v: velocity at t, s: distance after t, vh: velocity when touching the ground, thouchdown"), "1Co09.png",
                "g\u00d7t_v_g_t|<1\u2a532>\u00d7g\u00d7t\u2ab52\u2ab6_s_g_t|\u2ab12\u00d7g\u00d7h\u2ab2_v\u2272h\u2273_g_h|\u2ab1<2\u00d7h\u2a53g>\u2ab2_t\u2272h\u2273_h_g",
                "  mechanics free falling from height g: gravitational acceleration v: velocity t s: distance after v_h: when touching the ground t_h: time touchdown "+
                        "mechanik freien fall aus der h\u00f6he erdbeschleunigung geschwindigkeit bei abstand nach geschwindigkeit wenn den boden ber\u00fchren zeit bis zum aufsetzen "+
                        "mecanica caida libre desde una altura aceleracion la gravedad velocidad distancia despues tocar suelo hora toma contacto "+
                        "mecanique chute depuis hauteur acceleration gravitationnelle v\u00a0: vitesse temps s\u00a0: apres v_h\u00a0: lors du toucher sol t_h\u00a0: pour atteindre "+
                        "mecanica queda livre uma acelera\u00e7ao gravidade velocidade distancia apos ao chao instante aterragem "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0435 \u043f\u0430\u0434\u0435\u043d\u0438\u0435 \u0441 \u0432\u044b\u0441\u043e\u0442\u044b \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 \u0432\u0440\u0435\u043c\u044f \u043f\u0440\u0438 \u043a\u0430\u0441\u0430\u043d\u0438\u0438 \u0437\u0435\u043c\u043b\u0438 \u0434\u043e \u043f\u0440\u0438\u0437\u0435\u043c\u043b\u0435\u043d\u0438\u044f " +
                        "mekanik y\u00fcksekli\u011finden serbest d\u00fc\u015f\u00fc\u015f yer\u00e7ekimsel ivme an\u0131ndaki h\u0131z sonras\u0131 mesafe yere de\u011fme yere de\u011fmeye kalan zaman " +
                        "co hoc roi tu o do cao gia toc trong truong van dat duoc tai thoi diem quang duong sau gian luc cham dat dat."
        ));
        return list;
    }
    private List<ItemFormulas> vertical_projectile_motion(){
        List<ItemFormulas> list = new ArrayList<>();
        // The subscript of h here is the three letters "max" between the markers, so a subscript
        // is not limited to one character.
        list.add(new ItemFormulas(getTextInFormulas("vertical_projectile_motion_1", "h_max: maximum height, v0: initial velocity"), "1Co10.png",
                "<v\u22720\u2273\u2ab52\u2ab6\u2a532\u00d7g>_h\u2272max\u2273_v\u22720\u2273_g",
                "  mechanics vertical projectile motion h_max: maximum height v_o: initial velocity "+
                        "mechanik vertikale wurfbewegung maximale h\u00f6he anfangsgeschwindigkeit "+
                        "mecanica movimiento vertical de proyectiles altura maxima velocidad inicial "+
                        "mecanique mouvement d'un h_max:hauteur maximale v_o:vitesse initiale "+
                        "mecanica movimento projetil velocidade \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0432\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u044c\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0441\u043d\u0430\u0440\u044f\u0434\u0430 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0432\u044b\u0441\u043e\u0442\u0430 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c " +
                        "mekanik dikey at\u0131\u015f hareketi maksimum y\u00fckseklik ilk h\u0131z " +
                        "co hoc nem thang dung len tren do cao lon nhat vat dat duoc van toc ban dau"
        ));
        // This is the second item of the list. Its key ends in "_2", and it uses image 1Co11.png,
        // next after the 1Co10.png of the first item. Its two formulas yield y and v from the same
        // symbols g, t and v0.
        list.add(new ItemFormulas(getTextInFormulas("vertical_projectile_motion_2", "Motion equation and velocity equation"), "1Co11.png",
                "-<1\u2a532>\u00d7g\u00d7t\u2ab52\u2ab6+v\u22720\u2273\u00d7t_y_g_t_v\u22720\u2273|v\u22720\u2273-g\u00d7t_v_v\u22720\u2273_g_t",
                "co hoc nem thang dung len tren phuong trinh chuyen dong va phuong van toc "+
                        "mechanics vertical projectile motion motion equation and velocity "+
                        "mechanik vertikale wurfbewegung bewegungsgleichung und geschwindigkeitsgleichung "+
                        "mecanica movimiento vertical de proyectiles ecuacion movimiento ecuacion velocidad "+
                        "mecanique mouvement d'un equation et vitesse mouvement "+
                        "movimento um projetil equa\u00e7ao movimento equa\u00e7ao velocidade "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0432\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u044c\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0441\u043d\u0430\u0440\u044f\u0434\u0430 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 " +
                        "mekanik dikey at\u0131\u015f hareketi denklemi h\u0131z"
        ));
        return  list;
    }
    private List<ItemFormulas> acceleration(){
        List<ItemFormulas> list = new ArrayList<>();
        // This item yields a_n twice, once from R and ω and once from v and R. The tangential a_t
        // named in the title has no formula entry here.
        list.add(new ItemFormulas(getTextInFormulas("acceleration_1", "at: tangential acceleration, an: normal acceleration"), "1Co07.png",
                "R\u00d7\u03c9\u2ab52\u2ab6_a\u2272n\u2273_R_\u03c9|<v\u2ab52\u2ab6\u2a53R>_a\u2272n\u2273_v_R",
                "  mechanics acceleration a_t: tangential acceleration a_n: normal "+
                        "mechanik beschleunigung tangentiale beschleunigung normalbeschleunigung "+
                        "mecanica aceleracion aceleracion tangencial "+
                        "mecanique accelerationacceleration a_t\u00a0: acceleration tangentielle a_n\u00a0: normale "+
                        "mecanica acelera\u00e7ao acelera\u00e7ao "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0442\u0430\u043d\u0433\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u043e\u0435 " +
                        "mekanik h\u0131zlanma te\u011fetsel ivme " +
                        "co hoc gia toc tiep tuyen phap"
        ));
        // This is a three-argument item again. The P1, P2 and P3 labels exist only in the title
        // and the keywords, not in any formula string.
        list.add(new ItemFormulas(getTextInFormulas("acceleration_2", "P1: speeding up, P2: uniform circular motion, P3: slowing down"), "1Co08.png",
                "  co hoc gia toc p1: nhanh dan deu, p2: chuyen dong tron p3: cham "+
                        "mechanics acceleration speeding up, uniform circular motion, slowing down "+
                        "mechanik beschleunigung beschleunigung, gleichf\u00f6rmige kreisbewegung, verlangsamung "+
                        "mecanica aceleracion acelerar, movimiento uniforme, desaceleracion "+
                        "mecanique accelerationacceleration p1\u00a0: augmentation vitesse, p2\u00a0: mouvement circulaire p3\u00a0: diminution "+
                        "acelera\u00e7ao movimento abrandar "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435, \u0440\u0430\u0432\u043d\u043e\u043c\u0435\u0440\u043d\u043e\u0435 \u043a\u0440\u0443\u0433\u043e\u0432\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435, \u0437\u0430\u043c\u0435\u0434\u043b\u0435\u043d\u0438\u0435 " +
                        "mekanik h\u0131zlanma h\u0131zland\u0131rma, d\u00fczg\u00fcn dairesel hareket, yava\u015flama"
        ));
        return list;
    }


    /**
     * Categories appear in the order they are added here, because ArrayList keeps insertion order.
     * Each title is fetched with getTextInFormulas, passing a key together with an English text.
     */
    private List<ModelTitleFormula> getListMath() {
        List<ModelTitleFormula> list = new ArrayList<>();
        list.add(new ModelTitleFormula(getTextInFormulas("fu_hinhhoc", "Geometry"), getListHinhHoc()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_daiso", "Algebra"), getListDaiSo()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_luonggiac", "Trigonometry"), getListLuongGiac()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_phuongtrinh", "Equations"), getListPhuongTrinh()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_hinhhocgiaitich", "Analytic Geometry"), getListHinhHocGiaiTich()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_daoham", "Derivative"), getListDaoHam()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_tichphan", "Integration"), getListTichPhan()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_matran", "Matrices"), getListMaTran()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_xacsuat", "Statistics"), getListXacSuat()));

        list.add(new ModelTitleFormula(getTextInFormulas("fu_biendoiham", "Transforms"), getListBienDoiHam()));

        return list;
    }

    /**
     * Transforms category. The Fourier topics come first and the Laplace topics follow, in the
     * order added. Some entries pass an extra int (1 or 2) to ItemSonFormulas, and the rest use
     * the shorter constructor.
     */
    private List<ItemSonFormulas> getListBienDoiHam() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("real_form_of_fourier_series", "Real form of fourier series"), real_form_of_fourier_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("complex_form", "Complex form"), complex_form()));
        list.add(new ItemSonFormulas(getTextInFormulas("parseval_s_theorem", "parseval’s theorem"), parseval_s_theorem()));
        list.add(new ItemSonFormulas(getTextInFormulas("fourier_transform", "Fourier transform"), fourier_transform(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("convolution", "Convolution"), convolution()));
        list.add(new ItemSonFormulas(getTextInFormulas("correlation", "Correlation"), correlation(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("fourier_symmetry_relationships", "Fourier symmetry relationships"), fourier_symmetry_relationships(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("fourier_transform_pairs", "Fourier transform pairs"), fourier_transform_pairs(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("laplace_transforms", "Laplace transforms"), laplace_transforms()));
        list.add(new ItemSonFormulas(getTextInFormulas("inverse", "Inverse"), inverse()));
        // The builder is named derivative_bd, while the title key is plain "derivative".
        list.add(new ItemSonFormulas(getTextInFormulas("derivative", "Derivative"), derivative_bd()));
        list.add(new ItemSonFormulas(getTextInFormulas("substitution_frequency_shifting", "Substitution (frequency shifting)"), substitution_frequency_shifting()));
        list.add(new ItemSonFormulas(getTextInFormulas("translation_time_shifting", "Translation (time shifting)"), translation_time_shifting()));
        list.add(new ItemSonFormulas(getTextInFormulas("laplace_transform_pairs", "Laplace transform pairs"), laplace_transform_pairs(), 1));
        return list;
    }

    /**
     * Each ItemFormulas takes a caption, a slide image file name and a keyword string with terms
     * in several languages. When a topic spans several images, only the first image carries the
     * keyword string and the later images pass empty text.
     */
    private List<ItemFormulas> laplace_transform_pairs() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide16.png", "transforms laplace transform pairs verwandelt sich laplace-transformation paare transformacion pares se transforme transformacije atalakitasok laplace-transzformacio parok 変換 ラプラス変換の対 pares transformadas трансформации преобразование лапласа некоторых функций dönüşümler dönüşümü çiftleri bien doi ham cap bien"));
        list.add(new ItemFormulas("", "12Slide17.png", ""));
        return list;
    }

    private List<ItemFormulas> translation_time_shifting() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide15.png", "transforms translation (time shifting) verwandelt sich verschiebung originalbereich transforma traslacion (desplazamiento temporal) se transforme decalage temporel (translation) transformacije atalakitasok transzlacio (idő eltolas) 変換 タイム·ドメイン変換 translaçao (mudança tempo) трансформации трансляция (сдвиг во времени) dönüşümler zaman öteleme bien doi ham trong thoi gian"));
        return list;
    }

    private List<ItemFormulas> substitution_frequency_shifting() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide14.png", " transforms substitution (frequency shifting) verwandelt sich verschiebung im bildbereich (dämpfungssatz) transforma sustitucion (desplazamiento frecuencia) se transforme decalage frequentiel transformacije atalakitasok helyettesites (frekvencia eltolas) 変換 代入(周波シフティング） substituiçao (mudança frequencia) трансформации замена (сдвиг частоты) dönüşümler frekans öteleme bien doi ham trong tan"));
        return list;
    }

    private List<ItemFormulas> derivative_bd() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide13.png", " transforms derivative verwandelt sich derivaten transforma derivada se transforme derivee transformacije atalakitasok differencialszamitas 変換 微分法 derivada трансформации производная dönüşümler türev bien doi ham dao"));
        return list;
    }

    private List<ItemFormulas> inverse() {
        List<ItemFormulas> list = new ArrayList<>();
        // Only inverse, correlation, fourier_transform and real_form_of_fourier_series set a
        // caption, fetched through getTextInFormulas. Every other item passes an empty caption.
        list.add(new ItemFormulas(getTextInFormulas("a_constant", "a: constant"), "12Slide12.png", " transforms inverse a: constant verwandelt sich laplace-rücktransformation konstant transforma inverso constante se transforme inversion transformacije atalakitasok inverz allando 変換 逆ラプラス変換 a：定数 transformada inversa трансформации обратное преобразование лапласа постоянная dönüşümler ters sabit bien doi ham ham nguoc hang\n"));
        return list;
    }

    private List<ItemFormulas> laplace_transforms() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide10.png", " transforms laplace transforms verwandelt sich laplace-transformationen transformaciones se transforme transformees transformacije atalakitasok laplace-transzformaciok 変換 ラプラス変換 transformadas трансформации преобразование лапласа dönüşümler dönüşümü bien doi ham"));
        return list;
    }

    /**
     * This topic uses four images, the most of any entry here. The extra ones reuse the 12Slide09
     * name with _1 and _2 suffixes, and they appear in the order added: 08, 09, 09_1, 09_2.
     */
    private List<ItemFormulas> fourier_transform_pairs() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide08.png", "transforms fourier transform pairs verwandelt sich fourier-transformationspaare pares transformacion se transforme transformee des paires transformacije atalakitasok fourier-transzformacio parok 変換 フーリエ変換のペアを変換 transformadas трансформации преобразование фурье некоторых функций dönüşümler dönüşüm çiftleri bien doi ham cac cap bien"));
        list.add(new ItemFormulas("", "12Slide09.png", ""));
        list.add(new ItemFormulas("", "12Slide09_1.png", ""));
        list.add(new ItemFormulas("", "12Slide09_2.png", " "));
        return list;
    }

    private List<ItemFormulas> fourier_symmetry_relationships() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide07.png", "transforms fourier symmetry relationships verwandelt sich symetrie beziehungen transforma relaciones simetria se transforme relations symetrie transformacije atalakitasok szimmetria kapcsolatok 変換 フーリエ対称性との関係 relaçoes трансформации отношения симметрии фурье dönüşümler ilişkileri bien doi ham cac moi quan he xung"));
        return list;
    }

    private List<ItemFormulas> correlation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("complex_conjugate_of_f", "f*: complex conjugate of f"), "12Slide06.png", " transforms correlation f*: complex conjugate of verwandelt sich korrelation komplex konjugierte transforma correlacion conjugado complejo se transforme complexe conjuge transformacije atalakitasok korrelacio konjugaltja 変換 相関 f*：fの共役複素数 correlaçao complexo трансформации корреляция комплексно сопряженное dönüşümler korelasyon f'in kompleks kaplamı bien doi ham tuong quan phuc lien hop cua"));
        return list;
    }

    private List<ItemFormulas> convolution() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide05.png", "transforms convolution verwandelt sich faltung transforma convolucion se transforme transformacije atalakitasok konvolucio 変換 畳み込み convoluçao трансформации свёртка dönüşümler konvolüsyon bien doi ham tich chap"));
        return list;
    }

    private List<ItemFormulas> fourier_transform() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("fourier_transform_of_fx", "f(x): function of x, f(s): fourier transform of f(x)"), "12Slide04.png", " transforms fourier transform f(x): function of x, f(s): fourier verwandelt sich fourier-transformation funktion von f(s): transformacion funcion transformado se transforme transformee la fonction transformee transformacije atalakitasok fourier-transzformacio az függvenye, fourier-transzformaltja 変換 フーリエ変換 f(x)：xの関数、f(s)：f(x)のフーリエ変換 transformada funçao трансформации преобразование фурье функция х, преобразование dönüşümler dönüşümü fonksiyonu, f(x)'in bien doi ham cua bien\n"));
        return list;
    }

    private List<ItemFormulas> parseval_s_theorem() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide03.png", " transforms parseval’s theorem verwandelt sich parseval-theorem transforma el teorema se transforme le theoreme transformacije atalakitasok tetele 変換 パーセバルの定理 teorema трансформации теорема парсеваля dönüşümler parseval'ın teoremi bien doi ham dinh ly\n"));
        return list;
    }

    private List<ItemFormulas> complex_form() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide02.png", " transforms complex verwandelt sich komplex form transforma forma compleja se transforme forme complexe transformacije atalakitasok 変換 複合形 complexa трансформации комплексная dönüşümler karmaşık bien doi ham dang phuc\n"));
        return list;
    }

    /**
     * Only one image here, but the caption and keyword text cover both the real-form coefficients
     * and the complex coefficient. The complex_form entry has its own image, 12Slide02.
     */
    private List<ItemFormulas> real_form_of_fourier_series() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("fx_periodic_function_period_2l", "f(x): periodic function, period 2l; a^n b^n: fourier coefficients; c^n: complex fourier coefficient"), "12Slide01.png", "transforms real of fourier series f(x): periodic function, 2l; a_n, b_n: coefficients; c_n: complex verwandelt sich echt form der fourier-reihe periodische funktion, periode 2l; fourier-koeffizienten; komplexe transforma forma real las funcion periodica, con periodo coeficientes fourier; complejo se transforme forme reelle des fonction periodique, periode complexe transformacije atalakitasok fourier-sorok valos formaja periodikus függveny, periodus együtthatok; 変換 フーリエ級数の本来の型 f(x)： 周期関数、周期2l; b_n：フーリエ係数; c_n：複素フーリエ係数 da funçao complexo трансформации настоящее ряда фурье периодическая функция, коэффициенты фурье; комплексный dönüşümler serisi gerçek hali periyodik fonksiyon, katsayıları; kompleks katsayısı bien doi ham dang thuc cua day tuan hoan chu ky phuc"));
        return list;
    }


    // Formula groups of the probability and statistics topic
    private List<ItemSonFormulas> getListXacSuat() {
        // A new list is built on every call. The order of the add calls is the order of the groups
        // in the returned list, so reordering these lines reorders the groups.
        List<ItemSonFormulas> list = new ArrayList<>();
        // Each group pairs a key for getTextInFormulas with the English text passed alongside it,
        // and a builder that returns that group's formula items.
        list.add(new ItemSonFormulas(getTextInFormulas("set", "Set"), set()));
        list.add(new ItemSonFormulas(getTextInFormulas("subset", "Subset"), subset()));
        list.add(new ItemSonFormulas(getTextInFormulas("intersection", "Intersection")
                , intersection()));
        list.add(new ItemSonFormulas(getTextInFormulas("union", "Union"), union()));
        list.add(new ItemSonFormulas(getTextInFormulas("relative_complement_of_a_in_b",
                "Symmetric difference")
                , relative_complement_of_a_in_b()));
        list.add(new ItemSonFormulas(getTextInFormulas("absolute_complement",
                "Relative complement of a in b")
                , absolute_complement()));
        list.add(new ItemSonFormulas(getTextInFormulas("symmetric_difference",
                "Absolute complement")
                , symmetric_difference()));
        // A few entries pass a trailing int and the rest use the two-argument constructor. When
        // moving an entry, keep its int with it.
        list.add(new ItemSonFormulas(getTextInFormulas("operations_on_sets",
                "Operations on sets"), operations_on_sets(), 2));
        // The slide numbers follow this order: combinations uses 09 and permutations uses 10.
        list.add(new ItemSonFormulas(getTextInFormulas("combinations", "Combinations"),
                combinations()));
        list.add(new ItemSonFormulas(getTextInFormulas("permutations", "Permutations")
                , permutations(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("probability", "Probability"),
                probability(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("mean", "Mean"), mean()));
        list.add(new ItemSonFormulas(getTextInFormulas("median", "Median"), median()));
        list.add(new ItemSonFormulas(getTextInFormulas("mode", "Mode"), mode()));
        // This example entry sits between mode and geometric mean, and its image number (15) sits
        // between theirs.
        list.add(new ItemSonFormulas(getTextInFormulas("example", "Example"), example(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("geometric_mean", "Geometric mean")
                , geometric_mean()));
        list.add(new ItemSonFormulas(getTextInFormulas("harmonic_mean", "Harmonic mean")
                , harmonic_mean()));
        list.add(new ItemSonFormulas(getTextInFormulas("variance", "Variance"), variance()));
        list.add(new ItemSonFormulas(getTextInFormulas("standard_deviation",
                "Standard deviation"), standard_deviation()));
        list.add(new ItemSonFormulas(getTextInFormulas("root_mean_square", "Root mean square")
                , root_mean_square()));
        list.add(new ItemSonFormulas(getTextInFormulas("normal_distribution",
                "Normal distribution"), normal_distribution()));
        list.add(new ItemSonFormulas(getTextInFormulas("exponential_distribution",
                "Exponential distribution"), exponential_distribution(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("poisson_distribution",
                "Poisson distribution"), poisson_distribution(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("uniform_distribution",
                "Uniform distribution"), uniform_distribution(), 2));
        return list;
    }

    /**
     * Every builder below returns a new one-element list. It holds a caption (empty unless a key
     * is given), an image name and keyword text. The image names share the 11Slide prefix, and
     * their numbers rise in the same order as the groups in getListXacSuat, from intersection at
     * 03 up to uniform distribution at 25.
     */
    private List<ItemFormulas> uniform_distribution() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide25.png"
                , "statistics uniform distribution statistiken "
                + "die gleichmäßige verteilung "
                + "estadisticas distribucion uniforme statistiques distribution "
                + "statistika statisztika egyenletes eloszlas 統計 "
                + "一様分布 estatisticas distribui\u00e7ao статистика "
                + "равномерное распределение istatistik tek biçimli dağılım "
                + "xac suat phan phoi deu"));
        return list;
    }

    private List<ItemFormulas> poisson_distribution() {
        List<ItemFormulas> list = new ArrayList<>();
        // The trailing newline is part of the keyword string as written. Several builders end this
        // way and others do not, so edits should keep each string as it is unless every caller's
        // handling is known.
        list.add(new ItemFormulas(""
                , "11Slide24.png"
                , "statistics poisson distribution statistiken poisson-verteilung "
                + "estadisticas distribucion de statistiques distribution "
                + "statistika statisztika eloszlas 統計 ポアソン分布 "
                + "estatisticas distribui\u00e7ao статистика распределение "
                + "пуассона istatistik poizon dağılımı xac suat phan phoi poisson\n"));
        return list;
    }

    private List<ItemFormulas> exponential_distribution() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide23.png"
                , "statistics exponential distribution statistiken exponential-verteilung "
                + "estadisticas distribucion exponencial statistiques distribution exponentielle "
                + "statistika statisztika exponencialis eloszlas 統計 指数分布 "
                + "estatisticas distribui\u00e7ao статистика экспоненциальное распределение "
                + "istatistik üstel dağılım xac suat phan phoi mu\n"));
        return list;
    }

    private List<ItemFormulas> normal_distribution() {
        List<ItemFormulas> list = new ArrayList<>();
        // Unlike the other distributions, this caption comes from getTextInFormulas, and the
        // keyword argument is an empty literal.
        list.add(new ItemFormulas(
                getTextInFormulas("f_density_function_f_distribution_function_mean", "f: density function, f: distribution function, \u03bc: mean")
                , "11Slide22.png"
                , ""));
        return list;
    }

    private List<ItemFormulas> root_mean_square() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide21.png"
                , " statistics root mean square statistiken quadratisches "
                + "mittel (qmv, rms) estadisticas media cuadratica statistiques "
                + "moyenne quadratique statistika statisztika negyzetes atlag 統計 "
                + "二乗平均平方根 estatisticas valor eficaz статистика среднее "
                + "квадратическое istatistik karekök ortalama xac suat gia tri hieu dung"));
        return list;
    }

    private List<ItemFormulas> standard_deviation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide19.png"
                , "statistics standard deviation statistiken standardabweichung "
                + "estadisticas desviacion tipica statistiques ecart-type "
                + "statistika statisztika szoras 統計 標準偏差 estatisticas desvio "
                + "padrao статистика среднеквадратическое отклонение istatistik "
                + "standart sapma xac suat do lech chuan\n"));
        return list;
    }

    private List<ItemFormulas> variance() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide18.png"
                , "statistics variance statistiken varianz estadisticas varianza "
                + "statistiques statistika statisztika variancia 統計 分散 "
                + "estatisticas статистика дисперсия случайной величины "
                + "istatistik varyans xac suat phuong sai\n"));
        return list;
    }

    private List<ItemFormulas> harmonic_mean() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide17.png"
                , " statistics harmonic mean statistiken harmonisches mittel "
                + "estadisticas media armonica statistiques moyenne harmonique "
                + "statistika statisztika harmonikus közep 統計 調和平均 "
                + "estatisticas harmonica статистика среднее гармоническое "
                + "istatistik ortalama xac suat trung binh dieu hoa\n"));
        return list;
    }

    private List<ItemFormulas> geometric_mean() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide16.png"
                , " statistics geometric mean statistiken geometrisches "
                + "mittel estadisticas media geometrica statistiques moyenne "
                + "geometrique statistika statisztika mertani közep 統計 "
                + "幾何平均 estatisticas статистика среднее геометрическое "
                + "istatistik geometrik ortalama xac suat trung binh nhan"));
        return list;
    }

    private List<ItemFormulas> example() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide15.png"
                , " statistics example statistiken beispiel estadisticas ejemplo "
                + "statistiques exemple statistika statisztika pelda 統計 例 "
                + "estatisticas exemplo статистика пример istatistik örnek xac suat vi du\n"));
        return list;
    }

    private List<ItemFormulas> mode() {
        List<ItemFormulas> list = new ArrayList<>();
        // The caption and the keyword text carry the same phrase. If the caption wording changes,
        // keep the English keyword phrase in step so both describe the same entry.
        list.add(new ItemFormulas(
                getTextInFormulas("numerical_value_that_occurs_the_most_number_times", "Numerical value that occurs the most number of times")
                , "11Slide14.png"
                , "statistics mode numerical value that occurs the most number of "
                + "times statistiken modus häufigste wert estadisticas moda "
                + "la moda el valor con una mayor frecuencia distribucion datos "
                + "statistiques valeur numerique qui se produit plus "
                + "frequemment (valeur iterative) statistika statisztika modusz "
                + "leggyakrabban el\u0151fordulo szamertek 統計 最頻値 "
                + "値が最も頻繁に発生します estatisticas o ocorre com maior "
                + "frequencia conjunto dados, isto e, mais comum статистика "
                + "мода числовое значение, которое встречается наиболее "
                + "часто istatistik en çok tekrar eden numerik değer xac "
                + "suat mode so xuat hien nhieu lan nhat"));
        return list;
    }

    private List<ItemFormulas> median() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide13.png"
                , " statistics median statistiken estadisticas mediana "
                + "statistiques mediane statistika statisztika 統計 中線 "
                + "estatisticas статистика медиана istatistik kenarortay xac "
                + "suat so trung vi"));
        return list;
    }

    private List<ItemFormulas> mean() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide12.png"
                , "statistics mean statistiken mittelwert estadisticas media "
                + "statistiques moyenne statistika statisztika atlag 統計 "
                + "平均 estatisticas статистика среднее значение istatistik "
                + "ortalama xac suat trung binh\n"));
        return list;
    }

    private List<ItemFormulas> probability() {
        List<ItemFormulas> list = new ArrayList<>();
        // The (1) and (2) markers in the caption are repeated in the English and Japanese keyword
        // text. The cases are separated by commas in the caption and by a semicolon in the
        // Vietnamese part.
        list.add(new ItemFormulas(
                getTextInFormulas("if_a_and_b_are_mutually_exclusive_if_a_and_b_are_independent", "(1) if a and b are mutually exclusive, (2) if a and b are independent")
                , "11Slide11.png"
                , "statistics probability (1) if and are mutually exclusive, (2) "
                + "independent statistiken wahrscheinlichkeit wenn a und b gegenseitig "
                + "aus, sind unabhängig estadisticas probabilidad si son mutuamente "
                + "excluyentes, independientes statistiques probabilite et sont "
                + "mutuellement exclusives, independants statistika statisztika "
                + "valoszin\u0171seg ha egymast k\u00f6lcs\u00f6n\u00f6sen kizaro esemenyek, "
                + "f\u00fcggetlen 統計 確率 （1）a及びbが互いに排他的である場合、"
                + "（2）a及びbは独立している場合 estatisticas probabilidade se "
                + "sao exclusivos, independentes статистика вероятность если "
                + "а являются взаимоисключающими, независимы istatistik "
                + "olasılık karşılıklı birbirini dışta tutan olaylar ise, "
                + "bağımsız xac suat neu va loai tru lan nhau; doc lap"));
        return list;
    }

    private List<ItemFormulas> permutations() {
        List<ItemFormulas> list = new ArrayList<>();
        // This uses the four-argument form. The third argument is a formula string and the fourth
        // holds the keywords. For n = 5 and m = 2, n!/(n-m)! gives 120 / 6 = 20 ordered picks,
        // which only makes sense for 0 ≤ m ≤ n. Here the keyword text begins with the Vietnamese
        // term, while the other builders put it last.
        list.add(new ItemFormulas(""
                , "11Slide10.png"
                , "<n!\u2a53(n-m)!>_P_n_m"
                , "  xac suat hoan vi statistics permutations statistiken "
                + "permutationen estadisticas permutacion statistiques "
                + "permutations statistika statisztika permutaciok 統計 置換 "
                + "estatisticas permuta\u00e7oes статистика перестановка istatistik "
                + "permütasyon"));
        return list;
    }

    private List<ItemFormulas> combinations() {
        List<ItemFormulas> list = new ArrayList<>();
        // The formula differs from the permutation one only by m! in the denominator, so C = P /
        // m!. For n = 5 and m = 2 that is 120 / (2 × 6) = 10, half of the permutation count of 20.
        list.add(new ItemFormulas(""
                , "11Slide09.png"
                , "<n!\u2a53m!\u00d7(n-m)!>_C_n_m"
                , " statistics combinations statistiken kombinationen "
                + "estadisticas combinatoria statistiques combinaisons "
                + "statistika statisztika kombinaciok 統計 組合せ "
                + "estatisticas combina\u00e7oes статистика сочетание istatistik "
                + "kombinasyon xac suat to hop"));
        return list;
    }

    private List<ItemFormulas> operations_on_sets() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide08.png"
                , " statistics operations sets statistiken operationen menge "
                + "estadisticas propiedades conjuntos statistiques sur les "
                + "ensembles statistika statisztika halmazm\u0171veletek 統計 "
                + "集合の演算 estatisticas opera\u00e7oes conjuntos статистика операции "
                + "над множествами istatistik kümeler üzerinde i\u0307\u015flemler xac "
                + "suat cac phep toan tren tap hop\n"));
        return list;
    }

    private List<ItemFormulas> symmetric_difference() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide07.png"
                , "statistics symmetric difference statistiken symetrische "
                + "differenz estadisticas diferencia simetrica statistiques "
                + "difference symetrique statistika statisztika szimmetrikus "
                + "k\u00fcl\u00f6nbseg 統計 対称差 estatisticas diferen\u00e7a статистика "
                + "симметрическая разность istatistik simetrik farkı xac "
                + "suat phep hieu doi xung"));
        return list;
    }

    private List<ItemFormulas> absolute_complement() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide06.png"
                , "  statistics absolute complement statistiken komplement "
                + "estadisticas complemento absoluto statistiques absolu "
                + "statistika statisztika abszolut komplementer 統計 絶対的補数 "
                + "estatisticas evento contrario статистика абсолютное "
                + "дополнение istatistik tümleyeni xac suat phep bu tuyet doi"));
        return list;
    }

    private List<ItemFormulas> relative_complement_of_a_in_b() {
        List<ItemFormulas> list = new ArrayList<>();
        // The bracketed phrases inside the keyword text are kept as plain words along with their
        // punctuation, and nothing in this method splits them out.
        list.add(new ItemFormulas(""
                , "11Slide05.png"
                , " statistics relative complement of in b statistiken "
                + "differenz (relative komplement von a b) estadisticas "
                + "complemento relativo de statistiques (relatif) dans "
                + "statistika statisztika komplementere b-ben 統計 差集合 "
                + "estatisticas diferen\u00e7a (interse\u00e7ao do contrario статистика "
                + "относительное дополнение а у в istatistik farkı / a'nın "
                + "b'de göreceli tümleyeni xac suat phep hieu"));
        return list;
    }

    private List<ItemFormulas> union() {
        List<ItemFormulas> list = new ArrayList<>();
        // The Spanish and French parts list only the statistics word here, with no term for union,
        // so the next language follows straight after.
        list.add(new ItemFormulas(""
                , "11Slide04.png"
                , " statistics union statistiken vereinigungsmenge "
                + "estadisticas statistiques statistika statisztika 統計 "
                + "和集合 estatisticas uniao статистика объединение "
                + "istatistik birleşim xac suat phep hop"));
        return list;
    }

    private List<ItemFormulas> intersection() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide03.png"
                , "statistics intersection statistiken schnittmenge "
                + "estadisticas interseccion statistiques statistika "
                + "statisztika metszet 統計 交差 estatisticas interse\u00e7ao статистика "
                + "пересечение istatistik kesişim xac suat phep giao"));
        return list;
    }


    /**
     * Returns a one-entry list for the statistics subset slide. Its third argument is a single
     * space-separated run of the same topic in several languages and scripts, in one string.
     */
    private List<ItemFormulas> subset(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "11Slide02.png",
                "  statistics subset statistiken" +
                        " teilmenge estadisticas subconjunto statistiques" +
                        " inclusion statistika statisztika reszhalmaz 統計" +
                        " 部分集合 estatisticas " +
                        "статистика подмножество" +
                        " istatistik alt küme" +
                        " xac suat tap hop"));
        return list;
    }
    /**
     * Same shape as subset(): one slide, 11Slide01.png, and one multilingual keyword string.
     */
    private List<ItemFormulas> set(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "11Slide01.png",
                "statistics set statistiken" +
                        " menge estadisticas conjunto statistiques" +
                        " ensemble statistika statisztika halmaz 統計" +
                        " 集合 estatisticas статистика" +
                        " множество istatistik küme xac suat tap hop"));
        return list;
    }
    /**
     * Builds the matrix topics in the order they are added, and the returned list keeps that
     * order. Each title comes from getTextInFormulas with a key and an English text. The slides
     * come from the method of the same name below.
     */
    private List<ItemSonFormulas> getListMaTran(){
        List<ItemSonFormulas> list = new ArrayList<>();
        // The transpose, addition, determinant and equation entries pass no third argument. Only
        // multiplication (2), inverse (1) and properties (2) do, so any change to that number is
        // made per entry.
        list.add(new ItemSonFormulas(getTextInFormulas("transpose_of_matrix", "Transpose of a matrix"), transpose_of_matrix()));
        list.add(new ItemSonFormulas(getTextInFormulas("addition_and_subtraction_of_matrices", "Addition and subtraction of matrices"), addition_and_subtraction_of_matrices()));
        list.add(new ItemSonFormulas(getTextInFormulas("multiplication_of_matrices", "Multiplication of matrices"), multiplication_of_matrices(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("determinant_of_matrix", "Determinant of matrix"), determinant_of_matrix()));
        list.add(new ItemSonFormulas(getTextInFormulas("inverse_of_matrix", "Inverse of matrix"), inverse_of_matrix(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("equation_in_matrix_form", "Equation in matrix form"), equation_in_matrix_form()));
        list.add(new ItemSonFormulas(getTextInFormulas("properties_of_matrix_calculations", "Properties of matrix calculations"), properties_of_matrix_calculations(), 2));
        return list;
    }

    /**
     * One slide, 8Slide07.png. In this file the matrix slides run from 8Slide01 to 8Slide07, one
     * number per topic, in the same order as getListMaTran except that the add order is reversed
     * here.
     */
    private List<ItemFormulas> properties_of_matrix_calculations(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide07.png",
                "matrices " +
                        "properties of matrix calculations " +
                        "matrizen " +
                        "eigenschaften der matrix-berechnungen" +
                        " propiedades los calculos matriz " +
                        "proprietes calculs matriciels " +
                        "matrixok szamitasok tulajdonsagai " +
                        "行列 " +
                        "行列計算の性質" +
                        " matrizes propriedades matriciais" +
                        " матрицы свойства матричных вычислений " +
                        "matrisler hesaplarının özellikleri " +
                        "tran tinh chat cua cac phep toan"));
        return list;
    }
    /**
     * One slide, 8Slide06.png. The keyword string ends with a newline, which belongs to the value
     * and is kept as written.
     */
    private List<ItemFormulas> equation_in_matrix_form(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide06.png",
                "matrices " +
                        "equation in matrix form " +
                        "matrizen " +
                        "gleichung matrixform" +
                        " la ecuacion forma de matriz" +
                        " sous forme matricielle" +
                        " matrixok egyenlet formaban " +
                        "行列 行列形式で方程式" +
                        " matrizes equaçao na matricial " +
                        "матрицы уравнения матричной форме" +
                        " matrisler şeklinde denklem " +
                        "tran phuong trinh dang\n"));
        return list;
    }
    /**
     * Two entries: the 8Slide05 slide, then its _full companion. As in every list in this file,
     * only the first entry carries keyword text.
     */
    private List<ItemFormulas> inverse_of_matrix(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide05.png",
                "matrices " +
                        "inverse of matrix " +
                        "matrizen" +
                        " der matrix" +
                        " inversa" +
                        " la matriz" +
                        " d'une matrice" +
                        " matrixok inverz " +
                        "行列 行列の逆行列" +
                        " matrizes inversa " +
                        "da матрицы " +
                        "обратные матрицы" +
                        " matrisler matrisin tersi " +
                        "tran nghich dao\n"));
        // This companion slide has the same base name with a _full suffix and no keyword terms of
        // its own.
        list.add(new ItemFormulas("",
                "8Slide05_full.png",
                ""));
        return list;
    }
    /**
     * Two entries, 8Slide04.png and 8Slide04_full.png. The keyword string starts with two spaces,
     * which belong to the value.
     */
    private List<ItemFormulas> determinant_of_matrix(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide04.png",
                "  matrices " +
                        "determinant of matrix " +
                        "matrizen" +
                        " determinante" +
                        " der matrix" +
                        " determinante" +
                        " la matriz" +
                        " d'une matrice" +
                        " matrixok a determinansa " +
                        "行列 行列式" +
                        " matrizes da " +
                        "матрицы определитель" +
                        " матрицы " +
                        "matrisler matrisin determinantı " +
                        "tran dinh thuc cua"));
        // This follow-on slide passes a single space as its text, while the other _full entries
        // pass an empty string. The two values differ for anything that compares them.
        list.add(new ItemFormulas("",
                "8Slide04_full.png",
                " "));
        return list;
    }
    /**
     * Two entries, 8Slide03.png and its _full companion. Keywords sit only on the first.
     */
    private List<ItemFormulas> multiplication_of_matrices(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide03.png",
                "matrices " +
                        "multiplication of matrices " +
                        "matrizen" +
                        " matrizenmultiplikation" +
                        " multiplicacion de" +
                        " produit matriciel" +
                        " matrixok szorzasa " +
                        "行列 行列の掛け算" +
                        " matrizes multiplicaçao " +
                        "matrizes матрицы умножение" +
                        " матриц " +
                        "matrisler matrislerin çarpımı " +
                        "tran phep nhan"));
        list.add(new ItemFormulas("",
                "8Slide03_full.png",
                ""));
        return list;
    }
    /**
     * One slide, 8Slide02.png, with no _full companion. The keyword string ends in a newline.
     */
    private List<ItemFormulas> addition_and_subtraction_of_matrices(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide02.png",
                "matrices " +
                        "addition and subtraction of matrices " +
                        "matrizen" +
                        " matrizenaddition" +
                        " suma y resta de" +
                        " matricielle" +
                        " matrixok összeadasa " +
                        "kivonasa 行列 行列の加算と減算" +
                        " matrizes adiçao " +
                        "subtraçao matrizes " +
                        "матрицы сложение вычитание" +
                        " матриц " +
                        "matrisler matrislerin toplama ve " +
                        "çıkartması tran phep cong\n"));
        return list;
    }

    /**
     * One slide, 8Slide01.png, the first matrix topic.
     */
    private List<ItemFormulas> transpose_of_matrix(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide01.png",
                " matrices" +
                        " transpose of matrix" +
                        " matrizen transponieren von" +
                        " matriz traspuesta" +
                        " transposee matrixok egy transzponaltja " +
                        "行列 " +
                        "転置行列" +
                        " matrizes transposta de uma " +
                        "матрицы транспонирование матрицы" +
                        " matrisler bir matrisin " +
                        "transpozu chuyen vi"));
        return list;
    }
    /**
     * Builds the integral topics, and the list order follows the add order. Unlike the matrix
     * list, every entry here passes 2 as the third argument.
     */
    private List<ItemSonFormulas> getListTichPhan(){
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("indefinite_integrals", "Indefinite integrals"), indefinite_integrals(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_by_partial_fractions", "Integrals by partial fractions"), integrals_by_partial_fractions(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_roots", "Integrals involving roots"), integrals_involving_roots(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_trigonometric_functions", "Integrals involving trigonometric functions"), integrals_involving_trigonometric_functions(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("transformations", "Transformations"), transformations(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("definite_integrals", "Definite integrals"), definite_integrals(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("applications", "Applications"), applications(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_ax_b", "integrals involving ax+b"), integrals_involving_ax_b(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_ax_b_and_px_q", "Integrals involving ax+b and px+q"), integrals_involving_ax_b_and_px_q(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_x2_a2", "Integrals involving x²+a²"), integrals_involving_x2_a2(), 2));
        // The English texts for this pair and the next hold the entities &gt; and &lt; as literal
        // characters. The keyword strings in the matching methods use a plain > and <.
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_x2_a2_x2_g_a2", "Integrals involving x²-a², x²&gt;a²"), integrals_involving_x2_a2_x2_g_a2(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_x2_a2_x2_l_a2", "Integrals involving x²-a², x²&lt;a²"), integrals_involving_x2_a2_x2_l_a2(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_ax2_bx_c", "Integrals involving ax²+bx+c"), integrals_involving_ax2_bx_c(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_xn_an", "Integrals involving xⁿ+aⁿ"), integrals_involving_xn_an(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_sin_ax_", "Integrals involving sin(ax)"), integrals_involving_sin_ax_(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_e_ax", "Integrals involving e^(ax)"), integrals_involving_e_ax(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_lnx", "Integrals involving ln(x)"), integrals_involving_lnx(), 2));
        return list;
    }
    private List<ItemFormulas> integrals_involving_lnx(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide40.png",
                "integration integrals involving ln(x)" +
                        " integrale" +
                        " mit integracion integrales que involucran" +
                        " l'integration impliquant integracija" +
                        " f\u00fcggvenyt tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " ln(x)\u3092\u542b\u3080\u7a4d\u5206 integra\u00e7ao" +
                        " integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f" +
                        " \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        // Second slide of the pair 7Slide40 and 7Slide41, with no keywords.
        list.add(new ItemFormulas("",
                "7Slide41.png",
                ""));
        return list;
    }
    /**
     * Two slides, 7Slide38 and 7Slide39. The keyword string starts with a space and ends with a
     * newline, and both belong to the value.
     */
    private List<ItemFormulas> integrals_involving_e_ax(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide38.png",
                " integration integrals involving e^(ax)" +
                        " integrale mit integracion integrales que involucran" +
                        " l'integration impliquant integracija f\u00fcggvenyt tartalmazo integralok \u7d71\u5408" +
                        " e^(ax)\u3092\u542b\u3080\u7a4d\u5206 " +
                        "integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f" +
                        " \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435" +
                        " \u0435^(ax) b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham\n"));
        list.add(new ItemFormulas("",
                "7Slide39.png",
                " "));
        return list;
    }
    /**
     * Two slides, 7Slide35 and 7Slide36. The integral slides in this file are numbered upward from
     * getListTichPhan's later entries back to its earlier ones. For example, ax+b starts at
     * 7Slide12 and ln(x) ends at 7Slide41.
     */
    private List<ItemFormulas> integrals_involving_sin_ax_(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide35.png",
                "integration integrals involving sin(ax)" +
                        " integrale mit integracion integrales que involucran " +
                        "l'integration impliquant integracija" +
                        " f\u00fcggvenyt tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " sin(ax)\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f" +
                        " \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435" +
                        " b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham\n"));
        list.add(new ItemFormulas("",
                "7Slide36.png",
                ""));
        return list;
    }
    /**
     * Three slides, 7Slide32 to 7Slide34. Only the first carries keywords. The second passes an
     * empty string and the third a single space.
     */
    private List<ItemFormulas> integrals_involving_xn_an(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide32.png",
                "integration integrals involving x\u207f+a\u207f" +
                        " integrale mit integracion integrales que involucran" +
                        " l'integration impliquant integracija kifejezest tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " +a\u207f\u500b\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f" +
                        " \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435" +
                        " b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        list.add(new ItemFormulas("",
                "7Slide33.png",
                ""));
        list.add(new ItemFormulas("",
                "7Slide34.png",
                " "));
        return list;
    }
    /**
     * Two slides, 7Slide30 and 7Slide31.
     */
    private List<ItemFormulas> integrals_involving_ax2_bx_c(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide30.png",
                "integration integrals involving ax\u00b2+bx+c" +
                        " integrale mit integracion integrales que involucran" +
                        " l'integration impliquant integracija kifejezest tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " \u304c\u95a2\u4e0e\u3059\u308b\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f" +
                        " \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 " +
                        "b\u00fct\u00fcnle\u015fme i\u00e7eren integraller tich phan co ham"));
        list.add(new ItemFormulas("",
                "7Slide31.png",
                ""));
        return list;
    }
    /**
     * Two slides, 7Slide27 and 7Slide28. This list and the next differ only in < versus > inside
     * the keyword text and in their slide numbers. An edit to one keyword string usually needs the
     * same edit in the other.
     */
    private List<ItemFormulas> integrals_involving_x2_a2_x2_l_a2(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide27.png",
                " integration integrals involving x\u00b2-a\u00b2, x\u00b2<a\u00b2" +
                        " integrale mit integracion integrales que involucran " +
                        "l'integration impliquant integracija kifejezest tartalmazo integralok," +
                        " \u7d71\u5408" +
                        " x\u00b2-a\u00b2\u3067\u3001x\u00b2<a\u00b2" +
                        "\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, " +
                        "\u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        list.add(new ItemFormulas("",
                "7Slide28.png",
                " "));
        return list;
    }
    /**
     * Two slides, 7Slide25 and 7Slide26, the > counterpart of the list above.
     */
    private List<ItemFormulas> integrals_involving_x2_a2_x2_g_a2(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide25.png",
                "integration integrals involving x\u00b2-a\u00b2, x\u00b2>a\u00b2" +
                        " integrale mit integracion integrales que involucran " +
                        "l'integration impliquant integracija kifejezest tartalmazo integralok," +
                        " \u7d71\u5408" +
                        " x\u00b2-a\u00b2\u3067\u3001x\u00b2>a\u00b2" +
                        "\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, " +
                        "\u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        list.add(new ItemFormulas("",
                "7Slide26.png",
                " "));
        return list;
    }
    /**
     * Two slides, 7Slide22 and 7Slide23.
     */
    private List<ItemFormulas> integrals_involving_x2_a2(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide22.png",
                " integration integrals involving x\u00b2+a\u00b2" +
                        " integrale mit integracion integrales que involucran " +
                        "l'integration impliquant integracija kifejezest tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " x\u00b2+a\u00b2\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, " +
                        "\u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        list.add(new ItemFormulas("",
                "7Slide23.png",
                ""));
        return list;
    }

    /**
     * Four slides, 7Slide17 to 7Slide20. Keywords are on the first only, and the three follow-on
     * entries pass an empty string.
     */
    private List<ItemFormulas> integrals_involving_ax_b_and_px_q(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide17.png",
                "integration integrals involving ax+b and px+q" +
                        " integrale mit und integracion integrales que involucran y" +
                        " l'integration impliquant" +
                        " et integracija kifejezeseket tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " b\u3068px+q\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, " +
                        "\u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 \u0430\u0445+b b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham va"));
        list.add(new ItemFormulas("",
                "7Slide18.png",
                ""));
        list.add(new ItemFormulas("",
                "7Slide19.png",
                ""));
        list.add(new ItemFormulas("",
                "7Slide20.png",
                ""));
        return list;
    }
    /**
     * Five slides, 7Slide12 to 7Slide16, the longest list in this file. The first carries
     * keywords, and each of the four follow-on entries passes a single space.
     */
    private List<ItemFormulas> integrals_involving_ax_b(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide12.png",
                " integration integrals involving ax+b" +
                        " integrale mit integracion integrales que involucran " +
                        "l'integration impliquant integracija kifejezest tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " b\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, " +
                        "\u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 \u0430\u0445+b b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        // From here on, each slide continues the one before it in numbering and adds no keyword
        // terms.
        list.add(new ItemFormulas("",
                "7Slide13.png",
                " "));
        list.add(new ItemFormulas("",
                "7Slide14.png",
                " "));
        list.add(new ItemFormulas("",
                "7Slide15.png",
                " "));
        list.add(new ItemFormulas("",
                "7Slide16.png",
                " "));
        return list;
    }


        /**
         * Two captioned entries, 7Slide07 then 7Slide08. Their keyword text opens with
         * "integration applications" followed by the caption wording.
         */
        private List<ItemFormulas> applications() {
                List<ItemFormulas> listItems = new ArrayList<>();

                // The caption comes from a key plus its English wording. The same English words
                // are repeated by hand inside the keyword string, so changing one literal leaves
                // the other as it was.
                listItems.add(new ItemFormulas(getTextInFormulas("surface_area_created_by_y_fx", "- surface area created by y=f(x)"),
                                "7Slide07.png", " integration applications - surface area created by y=f(x) anwendung oberfl\u00e4che bildet sich aus integracion aplicaciones superficie creada por l'integration aire la definie par integracija alkalmazasok az f\u00fcggveny g\u00f6rbeje altal hatarolt sikidom ter\u00fclete \u7d71\u5408 \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 y=f(x)\u3088\u308a\u306e\u8868\u9762\u7a4d\u3092\u8a08\u7b97\u305b\u3088 integra\u00e7ao aplica\u00e7oes area superficie criada \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u0438, \u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u043d\u043e\u0439 \u0443= b\u00fct\u00fcnle\u015fme uygulamalar taraf\u0131ndan olu\u015fturulan y\u00fczey alan\u0131 tich phan tinh dien tich mat phang tao boi"));

                listItems.add(new ItemFormulas(getTextInFormulas("volume_of_a_solid_created_by_yfx_rotated_around_axis", "- volume of a solid created by y=f(x) rotated around axis:"),
                                "7Slide08.png", " integration applications - volume of solid created by y=f(x) rotated around axis: anwendung volumen eines roationsk\u00f6rpers aus y=f(x): integracion aplicaciones de solido creado por que sobre eje l'integration d'un solide revolution definie par rotation autour l'axe integracija alkalmazasok f\u00fcggveny tengely k\u00f6r\u00fcli forgatasaval keletkezett forgastest terfogata: \u7d71\u5408 \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 \u8ef8\u306e\u5468\u308a\u306b\u56de\u8ee2\u3059\u308by=f(x)\u306b\u3088\u308a\u56fa\u4f53\u306e\u4f53\u7a4d\u3092\u8a08\u7b97\u305b\u3088 integra\u00e7ao aplica\u00e7oes criado girada em torno eixo \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043e\u0431\u044a\u0435\u043c \u0442\u0435\u043b\u0430, \u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u043d\u043e\u0433\u043e \u0432\u0440\u0430\u0449\u0435\u043d\u0438\u0435\u043c \u0443= \u0432\u043e\u043a\u0440\u0443\u0433 \u043e\u0441\u0438: b\u00fct\u00fcnle\u015fme uygulamalar taraf\u0131ndan olu\u015fturulan bir hacmin (:) ekseni etraf\u0131nda d\u00f6nd\u00fcr\u00fclmesi tich phan tinh the tich khoi tron xoay tao boi quanh truc\n"));

                return listItems;
        }

        /**
         * A single uncaptioned entry. The empty first argument means no caption text goes with
         * 7Slide06.
         */
        private List<ItemFormulas> definite_integrals() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "7Slide06.png", " integration definite integrals bestimmte integrale integracion integrales definidas l'integration integrales definies integracija hatarozott integralok \u7d71\u5408 \u5b9a\u7a4d\u5206 integra\u00e7ao integrais definidos \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u043d\u044b\u0435 \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b b\u00fct\u00fcnle\u015fme belirli i\u0307ntegraller tich phan tich xac dinh\n"));

                return listItems;
        }

        /**
         * One uncaptioned entry, 7Slide05.
         */
        private List<ItemFormulas> transformations() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "7Slide05.png", " integration transformations integracion transformaciones l'integration integracija transzformaciok \u7d71\u5408 \u5909\u63db integra\u00e7ao transforma\u00e7ao \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u043f\u0440\u0435\u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u0438\u044f b\u00fct\u00fcnle\u015fme d\u00f6n\u00fc\u015ft\u00fcrmeler tich phan doi ham\n"));

                return listItems;
        }

        /**
         * One uncaptioned entry, 7Slide04. Unlike most keyword strings, this one has no leading
         * space.
         */
        private List<ItemFormulas> integrals_involving_trigonometric_functions() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "7Slide04.png", "integration integrals involving trigonometric functions integrale mit trigonometrischen funktionen integracion integrales que involucran funciones trigonometricas l'integration integrales impliquant des fonctions trigonometriques integracija trigonometrikus f\u00fcggvenyeket tartalmazo integralok \u7d71\u5408 \u4e09\u89d2\u95a2\u6570\u3092\u542b\u3080\u7a4d\u5206 integra\u00e7ao integrais envolvendo fun\u00e7oes \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0432\u043a\u043b\u044e\u0447\u0430\u044e\u0449\u0438\u0435 \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u043a\u043e\u0440\u043d\u0438 b\u00fct\u00fcnle\u015fme fonksiyonlar i\u00e7eren integraller tich phan tich ham luong giac"));

                return listItems;
        }

        /**
         * One uncaptioned entry, 7Slide03. Its keyword string also starts without a leading space.
         */
        private List<ItemFormulas> integrals_involving_roots() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "7Slide03.png", "integration integrals involving roots integrale mit wurzeln integracion integrales que involucran raices l'integration integrales impliquant des racines integracija gy\u00f6kvonast tartalmazo integralok \u7d71\u5408 \u6839\u3092\u542b\u3080\u7a4d\u5206 integra\u00e7ao integrais envolvendo raizes \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0432\u043a\u043b\u044e\u0447\u0430\u044e\u0449\u0438\u0435 \u043a\u043e\u0440\u043d\u0438 b\u00fct\u00fcnle\u015fme k\u00f6kl\u00fc i\u0307fadelerin i\u0307ntegrali tich phan tich ham"));

                return listItems;
        }

        /**
         * One uncaptioned entry, 7Slide02.
         */
        private List<ItemFormulas> integrals_by_partial_fractions() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "7Slide02.png", "integration integrals by partial fractions integrale durch partielle fraktionen integracion integrales por fracciones parciales l'integration integrales de partielles integracija integralas parcialis t\u00f6rtekre bontassal \u7d71\u5408 \u90e8\u5206\u5206\u6570\u306b\u3088\u3063\u3066\u7a4d\u5206 integra\u00e7ao integrais fra\u00e7oes parciais \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b \u0441 \u043f\u0440\u043e\u0441\u0442\u0435\u0439\u0448\u0438\u043c\u0438 \u0434\u0440\u043e\u0431\u044f\u043c\u0438 b\u00fct\u00fcnle\u015fme kesirli i\u0307fadelerin i\u0307ntegrali tich phan tich ham huu"));

                return listItems;
        }

        /**
         * The integration slides run from 7Slide01 to 7Slide08, one or two per method. Only the
         * image literal ties a method to its slide, so renaming an image file means changing the
         * literal here too.
         */
        private List<ItemFormulas> indefinite_integrals() {
                List<ItemFormulas> listItems = new ArrayList<>();

                // The only captioned entry among the integration slides outside applications().
                // Its caption explains the symbols c and k used on 7Slide01.
                listItems.add(new ItemFormulas(getTextInFormulas("c_arbitrary_constant_k_constant", "c: arbitrary constant, k: constant"),
                                "7Slide01.png", "integration indefinite integrals c: arbitrary constant, k: unbestimmte integrale c: beliebige konstante, integracion integrales indefinidas constante arbitraria l'integration integrales indefinies arbitraire, integracija hatarozatlan integralok tetsz\u0151leges konstans, allando \u7d71\u5408 \u4e0d\u5b9a\u7a4d\u5206 c\uff1a\u4efb\u610f\u306e\u5b9a\u6570\u3001k \uff1a\u5b9a\u6570 integra\u00e7ao integrais indefinidos arbitraria, \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u043d\u0435\u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u043d\u044b\u0435 \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u043b\u044c\u043d\u0430\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f, b\u00fct\u00fcnle\u015fme belirsiz i\u0307ntegraller keyfi sabit tich phan tich khong xac dinh hang so tuy y"));

                return listItems;
        }

        /**
         * Three sections in a fixed order: Limit, Derivative, Differentiation. Limit and
         * Derivative pass 2 as the trailing int, and Differentiation passes 1. Each section's list
         * is built fresh by its own method.
         */
        private List<ItemSonFormulas> getListDaoHam() {
                List<ItemSonFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemSonFormulas(getTextInFormulas("limit", "Limit"), limit(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("derivative", "Derivative"), derivative(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("differentiation", "Differentiation"), differentiation(), 1));

                return listItems;
        }

        /**
         * One uncaptioned entry, 6Slide04. Together with limit() and derivative(), the images of
         * this section run from 6Slide01 to 6Slide04.
         */
        private List<ItemFormulas> differentiation() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "6Slide04.png", " derivative differentiation differenzierung derivativo diferenciacion derive differenciation derivacija derivalt diferencialas \u30c7\u30ea\u30d0\u30c6\u30a3\u30d6 \u5206\u5316 derivado diferencia\u00e7ao \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u044b\u0439 \u0434\u0438\u0444\u0444\u0435\u0440\u0435\u043d\u0446\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 t\u00fcrev alma dao ham vi phan\n"));

                return listItems;
        }

        /**
         * Two entries: a captioned 6Slide02 followed by an uncaptioned 6Slide03. The caption
         * applies to the first entry only.
         */
        private List<ItemFormulas> derivative() {
                List<ItemFormulas> listItems = new ArrayList<>();

                // As with the integration captions, the wording "C: constant; u, v, w: functions
                // of x" is written twice: once as the caption fallback and once inside the keyword
                // text.
                listItems.add(new ItemFormulas(getTextInFormulas("c_constant_u_v_w_functions_of_x", "C: constant; u, v, w: functions of x"),
                                "6Slide02.png", " derivative c: constant; u, v, w: functions of x derivaten konstante, funktionen von derivativo derivada constante; funciones derive derivee fonctions derivacija derivalt differencialszamitas allando; f\u00fcggvenyei \u30c7\u30ea\u30d0\u30c6\u30a3\u30d6 \u5fae\u5206\u6cd5 c\uff1a\u5b9a\u6570\u3001 u\u3001v\u3001w x\u306e\u95a2\u6570 derivado derivada fun\u00e7oes \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u044b\u0439 \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u0430\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f, \u0444\u0443\u043d\u043a\u0446\u0438\u0438 t\u00fcrev sabit; x'in fonksiyonlar\u0131 dao ham hang so; cua\n"));

                listItems.add(new ItemFormulas("", "6Slide03.png", " derivative derivaten derivativo derivada derive derivee derivacija derivalt differencialszamitas \u30c7\u30ea\u30d0\u30c6\u30a3\u30d6 \u5fae\u5206\u6cd5 derivado derivada \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u044b\u0439 \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u0430\u044f t\u00fcrev dao ham\n"));

                return listItems;
        }

        /**
         * Unlike the other one-topic methods, this one returns two entries: 6Slide01 and its
         * continuation 6Slide01_2.
         */
        private List<ItemFormulas> limit() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "6Slide01.png", " derivative limit grenzwert (limes) derivativo limite derive limite derivacija derivalt hatarertek \u30c7\u30ea\u30d0\u30c6\u30a3\u30d6 \u3092\u5236\u9650 derivado \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u044b\u0439 \u043f\u0440\u0435\u0434\u0435\u043b t\u00fcrev dao ham gioi han\n"));
                // A second image for the same topic, added right after 6Slide01 so the two stay
                // adjacent in insertion order. Its keyword string is a single space, so only the
                // first entry carries the topic words.
                listItems.add(new ItemFormulas("", "6Slide01_2.png", " "));

                return listItems;
        }

        /**
         * Section order here is insertion order, so moving a line moves that section in the
         * returned list. The first eight sections pass an explicit trailing int of 1 or 2; the
         * rest use the two-argument overload.
         */
        private List<ItemSonFormulas> getListHinhHocGiaiTich() {
                List<ItemSonFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemSonFormulas(getTextInFormulas("points", "Points"), points(), 1));
                listItems.add(new ItemSonFormulas(getTextInFormulas("triangle", "Triangle"), triangle(), 1));
                listItems.add(new ItemSonFormulas(getTextInFormulas("equation_of_line", "Equation of line"), equation_of_line(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("equation_of_circle", "Equation of circle"), equation_of_circle(), 1));
                listItems.add(new ItemSonFormulas(getTextInFormulas("ellipse", "Ellipse"), ellipse(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("hyperbola", "Hyperbola"), hyperbola(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("parabola", "Parabola"), parabola(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("line", "Line"), line(), 2));
                // From here to the end, the entries use the ItemSonFormulas overload without the
                // trailing int.
                listItems.add(new ItemSonFormulas(getTextInFormulas("equation_of_line_joining_two_points_a_b", "Equation of line joining two points a, b"), equation_of_line_joining_two_points_a_b()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("plane", "Plane"), plane(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates", "Equation of sphere center at m and radius r in rectangular coordinates"), equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c", "Equation of ellipsoid with center m and semi-axes a, b, c"), equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("elliptic_cylinder_with_axis_as_z_axis", "Elliptic cylinder with axis as z axis"), elliptic_cylinder_with_axis_as_z_axis()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("elliptic_cone_with_axis_as_z_axis", "Elliptic cone with axis as z axis"), elliptic_cone_with_axis_as_z_axis()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("hyperboloid_of_one_sheet", "Hyperboloid of one sheet"), hyperboloid_of_one_sheet()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("hyperboloid_of_two_sheets", "Hyperboloid of two sheets"), hyperboloid_of_two_sheets()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("elliptic_paraboloid", "Elliptic paraboloid"), elliptic_paraboloid()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("hyperbolic_paraboloid", "Hyperbolic paraboloid"), hyperbolic_paraboloid()));

                return listItems;
        }

        /**
         * The analytic geometry entries shown here use images 5Slide24 to 5Slide27, one per
         * surface, each with an empty caption.
         */
        private List<ItemFormulas> hyperbolic_paraboloid() {
                List<ItemFormulas> list = new ArrayList<>();
                list.add(new ItemFormulas("", "5Slide27.png", " analytic geometry hyperbolic paraboloid analytische geometrie hyperbolischer paraboloid geometria analitica paraboloide hiperbolico analytique le parabolo\u00efde hyperbolique analiti\u010dka geometrija analitikus geometria hiperbolikus \u89e3\u6790\u5e7e\u4f55\u5b66 \u53cc\u66f2\u653e\u7269\u9762 paraboloide \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0433\u0438\u043f\u0435\u0440\u0431\u043e\u043b\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043f\u0430\u0440\u0430\u0431\u043e\u043b\u043e\u0438\u0434 paraboloit hinh hoc giai tich mat"));

                return list;
        }

        /**
         * One uncaptioned entry, 5Slide26. Its keyword text opens with "analytic geometry elliptic
         * paraboloid".
         */
        private List<ItemFormulas> elliptic_paraboloid() {
                List<ItemFormulas> list = new ArrayList<>();
                list.add(new ItemFormulas("", "5Slide26.png", " analytic geometry elliptic paraboloid analytische geometrie elliptischer paraboloid geometria analitica paraboloide eliptico analytique le parabolo\u00efde elliptique analiti\u010dka geometrija analitikus geometria elliptikus \u89e3\u6790\u5e7e\u4f55\u5b66 \u6955\u5186\u653e\u7269\u9762 paraboloide \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u044d\u043b\u043b\u0438\u043f\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043f\u0430\u0440\u0430\u0431\u043e\u043b\u043e\u0438\u0434 eliptik paraboloit hinh hoc giai tich mat"));

                return list;
        }

        /**
         * One uncaptioned entry, 5Slide25. The keyword text is split over several literals only to
         * keep the line short.
         */
        private List<ItemFormulas> hyperboloid_of_two_sheets() {
                List<ItemFormulas> list = new ArrayList<>();
                // The pieces are all literals, so `+` joins them into one constant when compiling.
                // Every piece but the last ends with a space; dropping one would fuse two words,
                // as in "hyperboloidof".
                list.add(new ItemFormulas("", "5Slide25.png", "analytic geometry hyperboloid " +
                        "of two sheets analytische geometrie mit zwei fl\u00e4chen geometria analitica hiperboloide dos hojas analytique " +
                        "l'hyperbolo\u00efde deux nappes analiti\u010dka geometrija analitikus geometria ketk\u00f6peny\u0171 \u89e3\u6790\u5e7e\u4f55\u5b66 \u4e8c\u8449\u53cc\u66f2\u9762 hiperboloide duas folhas " +
                        "\u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0434\u0432\u0443\u043f\u043e\u043b\u043e\u0441\u0442\u043d\u044b\u0439 \u0433\u0438\u043f\u0435\u0440\u0431\u043e\u043b\u043e\u0438\u0434 i\u0307ki yaprakl\u0131 hiperboloit hinh hoc giai tich mat hai tang"));

                return list;
        }

        /**
         * One uncaptioned entry, 5Slide24. It is built like hyperboloid_of_two_sheets() apart from
         * the image and the words.
         */
        private List<ItemFormulas> hyperboloid_of_one_sheet() {
                List<ItemFormulas> list = new ArrayList<>();
                // Same split as the two-sheet entry. Keep the trailing space on each piece so
                // words stay separate once joined.
                list.add(new ItemFormulas("", "5Slide24.png", " analytic geometry hyperboloid " +
                        "of one sheet analytische geometrie mit einer fl\u00e4che geometria analitica hiperboloide una hoja analytique " +
                        "l'hyperbolo\u00efde une nappe analiti\u010dka geometrija analitikus geometria egyk\u00f6peny\u0171 \u89e3\u6790\u5e7e\u4f55\u5b66 \u4e00\u8449\u53cc\u66f2\u9762 hiperboloide uma folha " +
                        "\u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043e\u0434\u043d\u043e\u043f\u043e\u043b\u043e\u0441\u0442\u043d\u044b\u0439 \u0433\u0438\u043f\u0435\u0440\u0431\u043e\u043b\u043e\u0438\u0434 bir yaprakl\u0131 hiperboloit hinh hoc giai tich mat mot tang"));

                return list;
        }


    /**
     * Cubic equation entries: the formula slide first, then its graph. The order of the adds is
     * the order of the returned list.
     */
    private List<ItemFormulas> cubic_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        // Four-argument form: an empty title, an image file name, an encoded expression string,
        // then words naming the topic in several languages. Image names are plain literals, so
        // renaming an image file means changing this string too.
        list.add(new ItemFormulas("",
                "4Slide03_fullen.png",
                "b\u2ab52\u2ab6-3\u00d7a\u00d7c_\u0394_b_a_c|<9\u00d7a\u00d7b\u00d7c-2\u00d7b\u2ab53\u2ab6-27\u00d7a\u2ab52\u2ab6\u00d7d\u2a532\u00d7\u2ab1\u0394\u2ab53\u2ab6\u2ab2>_k_a_b_c_d_\u0394",
                "  " +
                        "phuong trinh phuong bac ba " +
                        "equations cubic equation " +
                        "gleichungen kubische gleichung " +
                        "ecuaciones ecuacion cubica " +
                        "equations cubique " +
                        "jednadžbe" +
                        " egyenletek harmadfoku egyenlet " +
                        "方程式 三次方程式 " +
                        "equaçoes equaçao " +
                        "уравнения кубическое уравнение " +
                        "denklemler kübik denklem"
        ));

        // The graph entry takes the three-argument form, with no encoded expression. Its word list
        // repeats the slide's in a different order and with small differences, so an edit to one
        // list is not carried over to the other.
        list.add(new ItemFormulas("",
                "4Graph03b.png",
                "" +
                        "equations cubic equation " +
                        "gleichungen kubische gleichung " +
                        "ecuaciones ecuacion cubica " +
                        "cubique " +
                        "jednadžbe" +
                        " egyenletek harmadfoku egyenlet " +
                        "方程式 三次方程式 " +
                        "equaçoes equaçao " +
                        "уравнения кубическое уравнение " +
                        "denklemler kübik denklem " +
                        "phuong trinh phuong bac"
        ));

        return list;
    }

    /**
     * Same layout as cubic_equation: a slide with an encoded expression, then a graph without one.
     */
    private List<ItemFormulas> quadratic_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        // The word pieces are joined with no separator, so each piece brings its own space. For
        // example, "jednadžbe" + " egyenletek" gives "jednadžbe egyenletek". Dropping that leading
        // space would fuse the two words.
        list.add(new ItemFormulas("",
                "4Slide03en.png",
                "b\u2ab52\u2ab6-4\u00d7a\u00d7c_\u0394_b_a_c",
                "  " +
                        "phuong trinh phuong bac 2 " +
                        "equations quadratic equation " +
                        "gleichungen quadratische gleichungen " +
                        "ecuaciones ecuacion cuadratica " +
                        "equations quadratique " +
                        "jednadžbe" +
                        " egyenletek masodfoku egyenlet " +
                        "方程式 二次方程式 " +
                        "equaçoes equaçao quadratica " +
                        "уравнения квадратное уравнение " +
                        "denklemler i\u0307kinci dereceden denklem"
        ));

        // The first piece after the empty string starts with a space, so this word list begins
        // with a blank before "equations".
        list.add(new ItemFormulas("",
                "4Graph03.png",
                "" +
                        " equations quadratic equation " +
                        "gleichungen quadratische gleichungen " +
                        "ecuaciones ecuacion cuadratica " +
                        "quadratique " +
                        "jednadžbe" +
                        " egyenletek masodfoku egyenlet " +
                        "方程式 二次方程式 " +
                        "equaçoes equaçao quadratica " +
                        "уравнения квадратное уравнение " +
                        "denklemler i\u0307kinci dereceden denklem " +
                        "phuong trinh phuong bac 2"
        ));

        return list;
    }


    /**
     * This topic has a single slide entry with an encoded expression and no graph entry.
     */
    private List<ItemFormulas> system_of_two_linear_equations() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "4Slide02.png",
                "<c\u22721\u2273\u00d7b\u22722\u2273-c\u22722\u2273\u00d7b\u22721\u2273\u2a53a\u22721\u2273\u00d7b\u22722\u2273-a\u22722\u2273\u00d7b\u22721\u2273>_x_c\u22721\u2273_b\u22722\u2273_c\u22722\u2273_b\u22721\u2273_a\u22721\u2273_a\u22722\u2273|<a\u22721\u2273\u00d7c\u22722\u2273-a\u22722\u2273\u00d7c\u22721\u2273\u2a53a\u22721\u2273\u00d7b\u22722\u2273-a\u22722\u2273\u00d7b\u22721\u2273>_y_a\u22721\u2273_c\u22722\u2273_a\u22722\u2273_c\u22721\u2273_b\u22722\u2273_b\u22721\u2273",
                "  " +
                        "phuong trinh he 2 pt bac nhat " +
                        "equations system of two linear equations " +
                        "gleichungen aus zwei linearen gleichungen " +
                        "ecuaciones sistema de dos ecuaciones lineales " +
                        "equations systeme deux equations lineaires " +
                        "jednadžbe" +
                        " egyenletek ketismeretlenes linearis egyenletrendszer " +
                        "方程式 2連立一次方程式 " +
                        "equaçoes sistema duas equaçoes lineares " +
                        "уравнения система двух линейных уравнений " +
                        "denklemler i\u0307ki lineer denklemli"));

        return list;
    }

    /**
     * Linear equation has one entry in the three-argument form. The word string ends in a newline,
     * and that newline is part of the text passed in. Any split done only on spaces keeps it
     * attached to the last word.
     */
    private List<ItemFormulas> linear_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "4Slide01.png",
                " " +
                        "equations linear equation " +
                        "gleichungen lineare ecuaciones ecuacion lineal " +
                        "lineaire " +
                        "jednadžbe" +
                        " egyenletek linearis egyenlet " +
                        "方程式 線形方程式 " +
                        "equaçoes equaçao linear " +
                        "уравнения линейное уравнение " +
                        "denklemler lineer denklem " +
                        "phuong trinh phuong bat nhat\n"));

        return list;
    }


    /**
     * Collects the trigonometry sub-sections. Each title comes from getTextInFormulas with a key
     * and its English wording written side by side, so changing one without the other leaves them
     * out of step. Sections are only appended, so the returned order is exactly the order of these
     * calls.
     */
    private List<ItemSonFormulas> getListLuongGiac() {
        List<ItemSonFormulas> list = new ArrayList<>();
        // Some sections pass a trailing int, here 2. Sections without it get whatever the
        // two-argument ItemSonFormulas constructor sets, so adding or removing the int can change
        // more than this one line.
        list.add(new ItemSonFormulas(
                getTextInFormulas("trigonometric_functions_for_a_right_triangle", "Trigonometric functions for a right triangle"),
                trigonometric_functions_for_a_right_triangle(),
                2
        ));
        list.add(new ItemSonFormulas(getTextInFormulas("trigonometric_table", "Trigonometric table"),
                trigonometric_table()
        ));
        list.add(new ItemSonFormulas(
                getTextInFormulas("co_ratios", "Co-ratios"),
                co_ratios()
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("basic_formulas", "Basic formulas"),
                basic_formulas()
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("multiple_angle_formulas", "Multiple angle formulas"),
                multiple_angle_formulas(),
                2
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("powers_of_trigonometric_functions", "Powers of trigonometric functions"),
                powers_of_trigonometric_functions(),
                2
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("formulas_with_t_tan", "Formulas with t=tan(x/2)"),
                formulas_with_t_tan()
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("addition_formulas", "Addition formulas"),
                addition_formulas()
        ));
        list.add(new ItemSonFormulas(
                getTextInFormulas("sum_of_trigonometric_functions", "Sum of trigonometric functions"),
                sum_of_trigonometric_functions(),
                2
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("product_of_trigonometric_functions", "Product of trigonometric functions"),
                product_of_trigonometric_functions()
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("half_angle_formulas", "Half angle formulas"),
                half_angle_formulas(),
                2
        ));
        list.add(new ItemSonFormulas(
                getTextInFormulas("angles_of_a_plane_triangle", "Angles of a plane triangle"),
                angles_of_a_plane_triangle(),
                2
        ));

        // This is the only section that passes 1 rather than 2 or nothing.
        list.add(new ItemSonFormulas(
                getTextInFormulas("sides_and_angles_of_plane_triangle", "Sides and angles of a plane triangle"),
                sides_and_angles_of_plane_triangle(),
                1
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("relationships_among_trigonometric_functions", "Relationships among trigonometric functions"),
                relationships_among_trigonometric_functions()
        ));


        return list;
    }

    /**
     * One slide of relationships between the functions. Its title is empty, like most entries
     * here.
     */
    private List<ItemFormulas> relationships_among_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide13.png",
                "" +
                        "trigonometry relationships among trigonometric functions " +
                        "trigonometrie verhältnisse der trigonometrischen formeln " +
                        "trigonometria las relaciones entre funciones trigonometricas " +
                        "les fonctions trigonometriques " +
                        "trigonometrija kapcsolatok trigonometrikus függvenyek között " +
                        "三角法 三角関数の関係 " +
                        "relaçoes funçoes " +
                        "тригонометрия соотношения между тригонометрическими функциями " +
                        "trigonometrik fonksiyonlar arasındaki i\u0307lişkiler " +
                        "luong giac lien giua cac ham luong"));

        return list;
    }

    /**
     * Unlike most entries, this one gets a translated title through getTextInFormulas instead of
     * an empty string, so it needs its key to stay in step in the same way as the section titles
     * do.
     */
    private List<ItemFormulas> sides_and_angles_of_plane_triangle() {
        List<ItemFormulas> list = new ArrayList<>();
        // Key and English fallback for the laws of sines, cosines and tangents. Both words in the
        // key and the text must be changed together.
        list.add(new ItemFormulas(
                getTextInFormulas("law_of_sine_cosines_and_tangents", "Law of sines, cosines and tangents"),
                "3Slide12_2.png",
                "" +
                        "trigonometry sides and angles of plane triangle " +
                        "law sines, cosines tangents " +
                        "trigonometrie seiten und winkel eines ebenen dreiecks " +
                        "gesetze von sinus, cosinus tangens " +
                        "trigonometria lados angulos triangulo " +
                        "ley senos cosenos tangentes " +
                        "cotes d'un " +
                        "loi sinus, cosinus tangentes " +
                        "trigonometrija a sikharomszög oldalai szögei " +
                        "szinusz-, koszinusz- tangenstetel " +
                        "三角法 側面と平面の三角形の角度 正弦、余弦および接線の法則 " +
                        "um plano " +
                        "lei senos, cossenos " +
                        "тригонометрия стороны углы плоского треугольника " +
                        "теорема синусов, косинусов тангенсов " +
                        "bir üçgenin kenar ve açıları sinüs, kosinüs tanjant kuralları " +
                        "luong giac quan he giua canh va goc cua mot tam " +
                        "dinh ly hinh sin " +
                        ""
        ));

        return list;
    }

    /**
     * This entry also has a translated title. The English fallback contains Greek letters, so the
     * source must be kept in an encoding that can hold them.
     */
    private List<ItemFormulas> angles_of_a_plane_triangle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                getTextInFormulas("are_3_angles_of_a_triangle", "α, β, γ are 3 angles of a triangle"),
                "3Slide12.png",
                " " +
                        "trigonometry " +
                        "angles of a plane triangle " +
                        "α, β, γ are 3 angles " +
                        "trigonometrie winkel eines dreiecks sind winkel " +
                        "trigonometria angulos de un triangulo son " +
                        "d'un " +
                        "sont trois " +
                        "trigonometrija sikharomszög szögei egy " +
                        "三角法 三角形の角度 、 βは、 γは、三角形の3角である " +
                        "angulos " +
                        "um plano " +
                        "sao tres " +
                        "тригонометрия углы плоского треугольника - это угла " +
                        "normal " +
                        "üçgenin açıları bir üçgenin açısını oluşturur " +
                        "luong giac cong thuc cac goc trong tam 1"));

        return list;
    }

    /**
     * Two slides for half-angle formulas. Only the first carries topic words.
     */
    private List<ItemFormulas> half_angle_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide10.png",
                " " +
                        "trigonometry " +
                        "half angle formulas " +
                        "trigonometrie formeln im halben winkel " +
                        "trigonometria de medios angulos " +
                        "formule du demi-angle " +
                        "trigonometrija fel-szög kepletek " +
                        "三角法 半角式 " +
                        "formulas " +
                        "semi-angulos " +
                        "тригонометрия формулы половинного угла " +
                        "yarım açı formülleri luong giac cong thuc goc chia doi"));

        list.add(new ItemFormulas("",
                "3Slide11.png",
                " "));

        return list;
    }

    /**
     * One slide for product formulas, with an empty title and the three-argument form.
     */
    private List<ItemFormulas> product_of_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide09.png",
                " " +
                        "trigonometry product of trigonometric functions " +
                        "trigonometrie produkte von trigonometrischen funktionen " +
                        "trigonometria producto de funciones trigonometricas " +
                        "produit fonctions trignometriques " +
                        "trigonometrija trigonometrikus függvenyek szorzata " +
                        "三角法 三角関数の積 " +
                        "produto funçoes " +
                        "тригонометрия произведение тригонометрических функций " +
                        "fonksiyonların bileşenleri " +
                        "luong giac cong thuc tich thanh tong"));

        return list;
    }

    /**
     * One slide for sum formulas. Its word string starts from an empty piece, so the text begins
     * directly with "trigonometry".
     */
    private List<ItemFormulas> sum_of_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide08.png",
                "" +
                        "trigonometry sum of trigonometric functions " +
                        "trigonometrie summen von trigonometrischen funktionen " +
                        "trigonometria suma de funciones trigonometricas " +
                        "somme fonctions trigonometriques " +
                        "trigonometrija trigonometrikus függvenyek összege " +
                        "三角法 三角関数の合計 " +
                        "soma funçoes " +
                        "тригонометрия сумма тригонометрических функций " +
                        "fonksiyonların toplanmaları " +
                        "luong giac cong thuc tong thanh tich"));

        return list;
    }

    /**
     * One slide for addition formulas. Several languages share a single piece here, so their words
     * are separated by the spaces inside that piece rather than between pieces.
     */
    private List<ItemFormulas> addition_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide07.png",
                " " +
                        "trigonometry " +
                        "addition formulas " +
                        "trigonometrie additions formeln " +
                        "trigonometria de adicion " +
                        "formule d'addition difference " +
                        "trigonometrija összegzesi kepletek 三角法 加法公式 " +
                        "formulas adiçao " +
                        "тригонометрия формулы сложения (тригонометрических функций) toplama formülleri " +
                        "luong giac cong thuc tong va hieu"));

        return list;
    }

    /**
     * One slide for formulas with t=tan(x/2). As in linear_equation, the word string ends in a
     * newline that stays part of the text.
     */
    private List<ItemFormulas> formulas_with_t_tan() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide06_2.png",
                " " +
                        "trigonometry " +
                        "formulas with t=tan(x/2) " +
                        "trigonometrie formeln mit trigonometria las formulas con " +
                        "formules avec trigonometrija kepletek felszög tangensevel (t=tan(x/2)) " +
                        "三角法 t=tan(x/2)と数式 com " +
                        "тригонометрия формулы с " +
                        "formülleri " +
                        "luong giac cong thuc voi\n"));

        return list;
    }

    /**
     * One slide for powers of the functions. The last piece holds words in two languages, kept
     * apart only by the space inside it.
     */
    private List<ItemFormulas> powers_of_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide06.png",
                " " +
                        "trigonometry " +
                        "powers of trigonometric functions " +
                        "trigonometrie potenzen von trigonometrischen formeln " +
                        "trigonometria propiedades las funciones trigonometricas " +
                        "pouvoirs fonctions trigonometriques " +
                        "trigonometrija trigonometrikus függvenyek hatvanyai " +
                        "三角法 三角関数の乗 " +
                        "potencias funçoes " +
                        "тригонометрия формулы понижения степени " +
                        "üstel fonksiyonlar luong giac cong thuc bac"));

        return list;
    }

    /**
     * One slide for multiple-angle formulas. The image name differs in pattern from its
     * neighbours, so it must be copied exactly as written.
     */
    private List<ItemFormulas> multiple_angle_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide05_xfull.png",
                "" +
                        "trigonometry " +
                        "multiple angle formulas " +
                        "trigonometrie mehrere winkel formeln " +
                        "trigonometria de angulo multiple " +
                        "formules d'angle " +
                        "trigonometrija többszörös szög kepletek 三角法 複数の角度式 " +
                        "formulas para varios angulos " +
                        "тригонометрия формулы для нескольких углов çoklu açı formülleri " +
                        "luong giac cong thuc goc boi"));

        return list;
    }


    /**
     * One slide for basic formulas. The Japanese words are split over two pieces, and the trailing
     * space in the first piece is what keeps them apart.
     */
    private List<ItemFormulas> basic_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide04.png",
                "" +
                        "trigonometry " +
                        "basic formulas " +
                        "trigonometrie grundlegende formeln " +
                        "trigonometria basicas " +
                        "formules base " +
                        "trigonometrija alapkepletek 三角法 " +
                        "基本式 " +
                        "formulas basicas " +
                        "тригонометрия основные формулы temel formüller " +
                        "luong giac nhung cong thuc ban"));

        return list;
    }

    /**
     * This returns a new one-item list on each call. The image prefix 3 is used for the
     * trigonometry topics here, 2 for algebra and 1 for geometry.
     */
    private List<ItemFormulas> co_ratios() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "3Slide03.png", " trigonometry co-ratios trigonometrie co-verh\u00e4ltnisse trigonometria co trigonometrija sz\u00f6gf\u00fcggvenyek kiterjesztese \u4e09\u89d2\u6cd5 \u5171\u540c\u6bd4 correla\u00e7oes \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044f \u0443\u0433\u043b\u043e\u0432 co-oranlar\u0131 luong giac cong thuc doi goc"));
        return l;
    }

    /**
     * This is a one-item list. Its term string ends in "\n" while others start with spaces; the
     * strings are passed through unchanged.
     */
    private List<ItemFormulas> trigonometric_table() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "3Slide02.png", "trigonometry trigonometric table trigonometrie trigonometrische tabelle trigonometria tabla trigonometrica tables trigonometriques trigonometrija trigonometrikus tablazat \u4e09\u89d2\u6cd5 \u4e09\u89d2\u95a2\u6570\u30c6\u30fc\u30d6\u30eb tabela \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b tablosu luong giac bang luong\n"));
        return l;
    }

    /**
     * This is a two-item list. Only the first item carries the topic terms.
     */
    private List<ItemFormulas> trigonometric_functions_for_a_right_triangle() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "3Slide01en.png", "trigonometry trigonometric functions for a right triangle trigonometrie trigonometrische funktionen eines rechtwinkligen dreiecks trigonometria funciones trigonometricas de triangulo equilatero fonctions trigonometriques dans rectangle trigonometrija dereksz\u00f6g\u0171 haromsz\u00f6g trigonometrikus f\u00fcggvenyei \u4e09\u89d2\u6cd5 \u76f4\u89d2\u4e09\u89d2\u5f62\u306e\u305f\u3081\u306e\u4e09\u89d2\u95a2\u6570 fun\u00e7oes um triangulo retangulo \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0444\u0443\u043d\u043a\u0446\u0438\u0438 \u0434\u043b\u044f \u043f\u0440\u044f\u043c\u043e\u0443\u0433\u043e\u043b\u044c\u043d\u043e\u0433\u043e \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a\u0430 dik \u00fc\u00e7gen i\u0307\u00e7in trigonometrik fonksiyonlar luong giac ham luong trong tam vuong"));
        // The third argument is empty here, so this item adds only the second image to the same
        // topic.
        l.add(new ItemFormulas("", "3Slide01_2.png", ""));
        return l;
    }

    /**
     * This builds the algebra headings. Every call builds new child lists, so a caller that
     * changes the result does not affect later calls.
     */
    private List<ItemSonFormulas> getListDaiSo() {
        List<ItemSonFormulas> l = new ArrayList<>();
        // ArrayList keeps insertion order, so these headings come out in the order they are added,
        // not in the order of their image numbers.
        l.add(new ItemSonFormulas(getTextInFormulas("polynomial", "Polynomial"), polynomial()));
        // The optional trailing int (1 or 2 in this list) goes to ItemSonFormulas. Keep it on the
        // same line as its heading when reordering.
        l.add(new ItemSonFormulas(getTextInFormulas("fractions", "Fractions"), fractions(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("identity", "Identity"), identity(), 2));
        l.add(new ItemSonFormulas(getTextInFormulas("exponentiation", "Exponentiation"), exponentiation()));
        l.add(new ItemSonFormulas(getTextInFormulas("roots", "Roots"), roots(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("rate_formulas", "Rate formulas"), rate_formulas(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("inequalities", "Inequalities"), inequalities(), 2));
        l.add(new ItemSonFormulas(getTextInFormulas("arithmetic_progression", "Arithmetic progression"), arithmetic_progression()));
        l.add(new ItemSonFormulas(getTextInFormulas("geometric_progression", "Geometric progression"), geometric_progression()));
        l.add(new ItemSonFormulas(getTextInFormulas("summations", "summations"), summations(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("logarithm", "logarithm"), logarithm()));
        l.add(new ItemSonFormulas(getTextInFormulas("decimal_logarithm", "decimal logarithm"), decimal_logarithm()));
        l.add(new ItemSonFormulas(getTextInFormulas("natural_logarithm", "natural logarithm"), natural_logarithm()));
        // The complex-number headings use images 2Slide07 and 2Slide08, yet they sit after the
        // logarithm headings (2Slide12 to 2Slide14). Position is set only by add order.
        l.add(new ItemSonFormulas(getTextInFormulas("complex_numbers", "Complex numbers"), complex_numbers(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("complex_plane", "Complex plane"), complex_plane(), 2));
        l.add(new ItemSonFormulas(getTextInFormulas("euler_formula", "Euler\u21afs formula"), euler_formula(), 2));
        return l;
    }

    /**
     * This is a one-item list using image 2Slide15.png, the highest algebra image number in this
     * file.
     */
    private List<ItemFormulas> euler_formula() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide15.png", " transforms translation (time shifting) verwandelt sich verschiebung originalbereich transforma traslacion (desplazamiento temporal) se transforme decalage temporel (translation) transformacije atalakitasok transzlacio (id\u0151 eltolas) \u5909\u63db \u30bf\u30a4\u30e0\u00b7\u30c9\u30e1\u30a4\u30f3\u5909\u63db transla\u00e7ao (mudan\u00e7a tempo) \u0442\u0440\u0430\u043d\u0441\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u0442\u0440\u0430\u043d\u0441\u043b\u044f\u0446\u0438\u044f (\u0441\u0434\u0432\u0438\u0433 \u0432\u043e \u0432\u0440\u0435\u043c\u0435\u043d\u0438) d\u00f6n\u00fc\u015f\u00fcmler zaman \u00f6teleme bien doi ham trong thoi gian"));
        return l;
    }

    /**
     * This is a one-item list; the image name carries the "en" suffix, as does 3Slide01en.png.
     */
    private List<ItemFormulas> complex_plane() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide08en.png", " algebra complex plane komplexe zahlenebene plano complejo algebre plan complexe szamsik \u4ee3\u6570 \u8907\u7d20\u5e73\u9762 plano complexo \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043a\u043e\u043c\u043f\u043b\u0435\u043a\u0441\u043d\u0430\u044f \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u044c cebir karma\u015f\u0131k d\u00fczlemler dai so bieu dien hinh hoc phuc"));
        return l;
    }

    /**
     * The term string ends in "\n" and is passed as written.
     */
    private List<ItemFormulas> complex_numbers() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide07.png", " algebra complex numbers komplexe zahlen numero complejo algebre nombres complexes szamok \u4ee3\u6570 \u8907\u7d20\u6570 numero complexo \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043a\u043e\u043c\u043f\u043b\u0435\u043a\u0441\u043d\u044b\u0435 \u0447\u0438\u0441\u043b\u0430 cebir karma\u015f\u0131k say\u0131lar dai so phuc\n"));
        return l;
    }

    private List<ItemFormulas> natural_logarithm() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide14.png", " algebra natural logarithm nat\u00fcrlicher logarithmus logaritmo algebre logarithme naturel termeszetes logaritmus \u4ee3\u6570 \u81ea\u7136\u5bfe\u6570 logaritmo \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043d\u0430\u0442\u0443\u0440\u0430\u043b\u044c\u043d\u044b\u0439 \u043b\u043e\u0433\u0430\u0440\u0438\u0444\u043c (ln) cebir do\u011fal logaritma dai so nhien"));
        return l;
    }

    private List<ItemFormulas> decimal_logarithm() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide13.png", "algebra decimal logarithm dekadischer logarithmus logaritmo algebre logarithme tizes alapu logaritmus \u4ee3\u6570 \u5e38\u7528\u5bfe\u6570 logaritmo \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0434\u0435\u0441\u044f\u0442\u0438\u0447\u043d\u044b\u0439 \u043b\u043e\u0433\u0430\u0440\u0438\u0444\u043c cebir baya\u011f\u0131 logaritma dai so thap phan"));
        return l;
    }

    /**
     * This is a one-item list; its term string starts with a space and ends in "\n".
     */
    private List<ItemFormulas> logarithm() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide12.png", " algebra logarithm logarithmus logaritmo algebre logarithme logaritmus \u4ee3\u6570 \u5bfe\u6570 logaritmo \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043b\u043e\u0433\u0430\u0440\u0438\u0444\u043c cebir logaritma dai so\n"));
        return l;
    }

    /**
     * This is the only algebra item built with the four-argument form that passes an empty title.
     * The other two formula items take their title from getTextInFormulas.
     */
    private List<ItemFormulas> summations() {
        List<ItemFormulas> l = new ArrayList<>();
        // The formula argument holds entries separated by '|', and each entry holds fields
        // separated by '_'. The first field is the expression and the remaining fields are bare
        // symbol names. This string has nine entries; the first has three fields: the expression,
        // A and n. A literal '|' or '_' inside an expression would shift every later field.
        l.add(new ItemFormulas("", "2Slide11.png", "<n\u00d7(n+1)\u2a532>_A_n|<(q+p)\u00d7(q-p+1)\u2a532>_B_q_p|n\u2ab52\u2ab6_C_n|n\u00d7(n+1)_D_n|<n\u00d7(n+1)\u00d7(2n+1)\u2a536>_E_n|<n\u2ab52\u2ab6\u00d7(n+1)\u2ab52\u2ab6\u2a534>_F_n|<n\u00d7(4n\u2ab52\u2ab6-1)\u2a533>_G_n|n\u2ab52\u2ab6\u00d7(2n\u2ab52\u2ab6-1)_H_n|<n\u00d7(n+1)\u00d7(2n+1)\u00d7(3n\u2ab52\u2ab6+3n-1)\u2a5330>_I_n", "  dai so tong huu han algebra summations summen algebra las sumatorias algebre sommations \u00f6sszegzesek \u4ee3\u6570 \u7dcf\u548c somatorios \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0441\u0443\u043c\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 cebir toplamalar"));
        return l;
    }

    private List<ItemFormulas> geometric_progression() {
        List<ItemFormulas> l = new ArrayList<>();
        // This is the four-argument form: title, image, formula string, then the multilingual
        // terms. The title comes from getTextInFormulas with the same key/default pair used for
        // list headings.
        l.add(new ItemFormulas(getTextInFormulas("q_common_ratio", "q: Common ratio"), "2Slide10.png", "a\u22721\u2273\u00d7q\u2ab5n-1\u2ab6_a\u22722\u2273_a\u22721\u2273_q_n|a\u22721\u2273\u00d7<q\u2ab5n\u2ab6-1\u2a53q-1>_S\u2272n\u2273_a\u22721\u2273_q_n", "  dai so cap nhan q: cong boi algebra geometric progression common ratio geometrische reihe quotient algebra progresion geometrica razon comun algebre suite geometrique raison mertani sorozat hanyados \u4ee3\u6570 \u7b49\u6bd4\u6570\u5217 \uff1a\u516c\u6bd4 progressao razao \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441\u0438\u044f \u043e\u0431\u0449\u0438\u0439 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 cebir geometrik dizi ortak oran"));
        return l;
    }

    private List<ItemFormulas> arithmetic_progression() {
        List<ItemFormulas> l = new ArrayList<>();
        // This has the same layout as the other formula strings. It has two entries, and each ends
        // with four symbol fields after the expression.
        l.add(new ItemFormulas(getTextInFormulas("d_common_difference", "d: Common difference"), "2Slide09.png", "<(a\u22721\u2273+a\u2272n\u2273)\u00d7n\u2a532>_S\u2272n\u2273_a\u22721\u2273_a\u2272n\u2273_n|<[2a\u22721\u2273 +(n-1)\u00d7d]\u00d7n\u2a532>_S\u2272n\u2273_a\u22721\u2273_n_d", "  dai so cap cong d: cong sai algebra arithmetic progression common difference arithmetische reihe differenz algebra progresion aritmetica diferencia comun algebre suite arithmetique raison szamtani sorozat k\u00fcl\u00f6nbseg \u4ee3\u6570 \u7b49\u5dee\u6570\u5217 d\uff1a\u516c\u5dee progressao razao (diferen\u00e7a comum) \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0430\u0440\u0438\u0444\u043c\u0435\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441\u0438\u044f \u043e\u0431\u0449\u0430\u044f \u0440\u0430\u0437\u043d\u0438\u0446\u0430 cebir aritmetik dizi ortak fark"));
        return l;
    }

    private List<ItemFormulas> inequalities() {
        List<ItemFormulas> l = new ArrayList<>();
        // Both items pass an empty third argument and differ only by image. The 06 in these names
        // is also used by 2Slide06.png in rate_formulas.
        l.add(new ItemFormulas("", "2Slide06_1.png", ""));
        l.add(new ItemFormulas("", "2Slide06_2.png", ""));
        return l;
    }

    private List<ItemFormulas> rate_formulas() {
        List<ItemFormulas> l = new ArrayList<>();
        // Two entries here. The first has five fields (expression, a, b, c, d). The second lists
        // b, a, d, c, so each entry orders its own symbols independently of the others.
        l.add(new ItemFormulas("", "2Slide06.png", "<b\u00d7c\u2a53d>_a_b_c_d|<a\u00d7d\u2a53c>_b_a_d_c", "  dai so ty le thuc algebra rate formulas bewerten formeln algebra 2. formulas tarifarias algebre formules pourcentage aranyossagi kepletek \u4ee3\u6570 \u901f\u5ea6\u516c\u5f0f formulas de taxas \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0444\u043e\u0440\u043c\u0443\u043b\u044b \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044f cebir oran form\u00fclleri"));
        return l;
    }

    private List<ItemFormulas> roots() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide05.png", "algebra roots wurzel radicacion algebre racines gy\u00f6kvonas \u4ee3\u6570 \u51aa\u6839 radicia\u00e7ao \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043a\u043e\u0440\u0435\u043d\u044c cebir k\u00f6kler dai so can"));
        return l;
    }

    private List<ItemFormulas> exponentiation() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide04.png", "algebra exponentiation potenzen potenciacion algebre hatvanyozas \u4ee3\u6570 \u51aa\u4e57 exponencia\u00e7ao \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0432\u043e\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435 \u0441\u0442\u0435\u043f\u0435\u043d\u044c cebir \u00fcsler dai so luy thua"));
        return l;
    }

    private List<ItemFormulas> identity() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide03.png", "algebra identity identit\u00e4t identidad algebre identite azonossagok \u4ee3\u6570 \u6052\u7b49\u5f0f identidade \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0442\u043e\u0436\u0434\u0435\u0441\u0442\u0432\u043e cebir \u00f6zde\u015flik dai so dong nhat thuc"));
        // This second item pairs the 2Slide03_full.png image with an empty third argument. The
        // terms stay on the first item only.
        l.add(new ItemFormulas("", "2Slide03_full.png", ""));
        return l;
    }

    private List<ItemFormulas> fractions() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide02.png", " algebra fractions bruchrechnung fraccion algebre t\u00f6rtek \u4ee3\u6570 \u5206\u6570 fra\u00e7ao \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0434\u0440\u043e\u0431\u0438 cebir kesirler dai so phan thuc\n"));
        return l;
    }

    /**
     * Image 2Slide01.png is the first algebra image. This heading is also added first in
     * getListDaiSo.
     */
    private List<ItemFormulas> polynomial() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide01.png", "  algebra polynomial polynome polinominales algebre polynomes polinomok \u4ee3\u6570 \u591a\u9805\u5f0f polinomial \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043c\u043d\u043e\u0433\u043e\u0447\u043b\u0435\u043d cebir dai so da thuc"));
        return l;
    }

    /**
     * This builds the geometry headings. Only the triangle heading (2) and the n-sided polygon
     * heading (1) pass the trailing int; the rest use the two-argument constructor.
     */
    private List<ItemSonFormulas> getListHinhHoc() {
        List<ItemSonFormulas> l = new ArrayList<>();
        l.add(new ItemSonFormulas(getTextInFormulas("triangle", "Triangle"), getListTriangle(), 2));
        l.add(new ItemSonFormulas(getTextInFormulas("right_triangle", "Right triangle"), getListRightTriangle()));
        l.add(new ItemSonFormulas(getTextInFormulas("square", "Square"), getListSquare()));
        l.add(new ItemSonFormulas(getTextInFormulas("rectangle", "Rectangle"), getListRectangle()));
        l.add(new ItemSonFormulas(getTextInFormulas("parallelogram", "parallelogram"), getListparallelogram()));
        l.add(new ItemSonFormulas(getTextInFormulas("lozenge", "lozenge"), getListlozenge()));
        l.add(new ItemSonFormulas(getTextInFormulas("trapezoid", "trapezoid"), getListtrapezoid()));
        l.add(new ItemSonFormulas(getTextInFormulas("convex_quadrilateral", "convex quadrilateral"), getListconvex_quadrilateral()));
        l.add(new ItemSonFormulas(getTextInFormulas("circle", "circle"), getListcircle()));
        l.add(new ItemSonFormulas(getTextInFormulas("segment_of_circle", "segment of circle"), getListsegment_of_circle()));
        l.add(new ItemSonFormulas(getTextInFormulas("sector_of_circle", "sector of circle"), getListsector_of_circle()));
        l.add(new ItemSonFormulas(getTextInFormulas("regular_polygon_of_n_sides", "regular polygon of n sides"), getListregular_polygon_of_n_sides(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("hexagon", "hexagon"), getListhexagon()));
        l.add(new ItemSonFormulas(getTextInFormulas("sphere", "Sphere"), getListsphere()));
        l.add(new ItemSonFormulas(getTextInFormulas("spherical_cap", "Spherical cap"), getListspherical_cap()));
        l.add(new ItemSonFormulas(getTextInFormulas("spherical_segment", "spherical segment"), getListspherical_segment()));
        l.add(new ItemSonFormulas(getTextInFormulas("spherical_sector", "spherical sector"), getListspherical_sector()));
        l.add(new ItemSonFormulas(getTextInFormulas("torus", "torus"), getListtorus()));
        l.add(new ItemSonFormulas(getTextInFormulas("cylinder", "Cylinder"), getListcylinder()));
        l.add(new ItemSonFormulas(getTextInFormulas("cone", "Cone"), getListcone()));
        l.add(new ItemSonFormulas(getTextInFormulas("frustum_of_right_circular_cone", "Frustum of right circular cone"), getListfrustum_of_right_circular_cone()));

        l.add(new ItemSonFormulas(getTextInFormulas("pyramid", "Pyramid"), getListpyramid()));

        l.add(new ItemSonFormulas(getTextInFormulas("cuboid", "Cuboid"), getListcuboid()));
        l.add(new ItemSonFormulas(getTextInFormulas("triangular_prism", "Triangular prism"), getListtriangular_prism()));
        return l;
    }

    private List<ItemFormulas> getListtriangular_prism() {
        List<ItemFormulas> l = new ArrayList<>();
        // This is a single formula entry whose fields are the expression D×h followed by V, D and
        // h.
        l.add(new ItemFormulas("", "1Slide16.png", "D\u00d7h_V_D_h", "  hinh hoc hinh lang tru tam giac geometry triangular prism geometrie dreiecksprisma geometria triangular geometrie prisme triangulaire geometrija geometria haromsz\u00f6g alapu hasab (prizma) \u5e7e\u4f55\u5b66 \u4e09\u89d2\u67f1 prisma \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0430\u044f \u043f\u0440\u0438\u0437\u043c\u0430 \u00fc\u00e7gen prizma"));
        return l;
    }


    /**
     * Returns a new mutable list on each call, so a caller may add to it without touching other
     * lists.
     */
    private List<ItemFormulas> getListSquare() {
        List<ItemFormulas> list = new ArrayList<>();
        // The title is empty here while the triangle items pass a lookup text. The image name also
        // appears in getNamesMaths. In the formula string, entries are joined by '|' and each
        // entry's fields by '_': an expression, then single-letter names. In "4×a_P_a", the
        // expression is 4×a, followed by P and a. The expression itself therefore holds neither
        // character.
        list.add(new ItemFormulas("",
                "1Slide02.png",
                "4\u00d7a_P_a|"
                        + "a\u2ab52\u2ab6_A_a|"
                        + "a\u00d7\u2ab12\u2ab2_d_a",
                "  hinh hoc hinh vuong geometry square geometrie quadrat geometria cuadrado geometrie carre geometrija geometria negyzet \u5e7e\u4f55\u5b66 \u6b63\u65b9\u5f62 quadrado \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043a\u0432\u0430\u0434\u0440\u0430\u0442 kare"
        ));
        return list;
    }

    /**
     * Returns a new mutable list with the single right triangle item.
     */
    private List<ItemFormulas> getListRightTriangle() {
        List<ItemFormulas> list = new ArrayList<>();
        // The right triangle has two area entries, one in a and b and one in c and h. Both follow
        // the same '|' and '_' layout.
        list.add(new ItemFormulas("",
                "1Slide01_2.png",
                "<1\u2a532>\u00d7a\u00d7b_A_a_b|"
                        + "<1\u2a532>\u00d7c\u00d7h_A_c_h",
                "  hinh hoc hinh tam giac vuong geometry right triangle geometrie rechtwinkliges dreieck geometria triangulo rectangulo geometrie triangle rectangle geometrija geometria dereksz\u00f6g\u0171 haromsz\u00f6g \u5e7e\u4f55\u5b66 \u76f4\u89d2\u4e09\u89d2\u5f62 triangulo retangulo \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043f\u0440\u044f\u043c\u043e\u0443\u0433\u043e\u043b\u044c\u043d\u044b\u0439 \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a dik \u00fc\u00e7gen"
        ));
        return list;
    }

    /**
     * Returns a new mutable list with three triangle items in a fixed order: area and perimeter,
     * median, then angle bisector.
     */
    private List<ItemFormulas> getListTriangle() {
        List<ItemFormulas> list = new ArrayList<>();
        // The first argument of getTextInFormulas is a key and the second an English text for the
        // same title. The last entry, "<P⩓2>_s_P", names s and P, and s is then used by the entry
        // before it. The four entries are separate, so their order in the string is kept as
        // written.
        list.add(new ItemFormulas(getTextInFormulas("area_p_perimeter", "a: area, p: perimeter"),
                "1Slide01.png",
                "<b\u00d7h\u2a532>_A_b_h|"
                        + "a+b+c_P_a_b_c|"
                        + "\u2ab1s\u00d7(s-a)\u00d7(s-b)\u00d7(s-c)\u2ab2_A_s_a_b_c|"
                        + "<P\u2a532>_s_P",
                "  hinh hoc hinh tam giac a: dien tich p: chu vi geometry triangle a: area p: perimeter geometrie dreieck fl\u00e4cheninhalt umfang geometria triangulo area perimetro geometrie aire perimetre geometrija geometria haromsz\u00f6g ter\u00fclet ker\u00fclet \u5e7e\u4f55\u5b66 \u4e09\u89d2\u5f62 a\uff1a\u9762\u7a4d\u3001 \uff1a\u5468\u56f2 triangulo area \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043f\u0435\u0440\u0438\u043c\u0435\u0442\u0440 \u00fc\u00e7gen alan \u00e7evre"
        ));

        list.add(new ItemFormulas(getTextInFormulas("median", "Median"),
                "1Slide01_1full.png",
                "<1\u2a532>\u00d7\u2ab12\u00d7a\u2ab52\u2ab6+2\u00d7c\u2ab52\u2ab6-b\u2ab52\u2ab6\u2ab2_m_a_c_b",
                "  hinh hoc hinh tam giac so trung vi geometry triangle median geometrie dreieck geometria triangulo mediana geometrie mediane geometrija geometria haromsz\u00f6g median \u5e7e\u4f55\u5b66 \u4e09\u89d2\u5f62 \u4e2d\u7dda triangulo \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a \u043c\u0435\u0434\u0438\u0430\u043d\u0430 \u00fc\u00e7gen kenarortay"
        ));

        // This expression reuses s, which this item never defines in its own string; s is given
        // only in the first triangle item's last entry.
        list.add(new ItemFormulas(getTextInFormulas("angle_bisector", "Angle bisector"),
                "1Slide01_2full.png",
                "<2\u2a53a+c>\u00d7\u2ab1a\u00d7c\u00d7s\u00d7(s-b)\u2ab2_g_a_c_s_b",
                "  hinh hoc hinh tam giac duong phan geometry triangle angle bisector geometrie dreieck winkelhalbierende geometria triangulo bisectriz geometrie bissectrice geometrija geometria haromsz\u00f6g sz\u00f6gfelez\u0151 \u5e7e\u4f55\u5b66 \u4e09\u89d2\u5f62 \u4e8c\u7b49\u5206\u7dda triangulo bissetriz \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a \u0431\u0438\u0441\u0441\u0435\u043a\u0442\u0440\u0438\u0441\u0430 \u00fc\u00e7gen a\u00e7\u0131ortay"
        ));
        return list;
    }

    /**
     * Image names for the maths section, returned in the order written.
     */
    private List<String> getNamesMaths() {
        String rawList = "1Slide01.png\u2a581Slide01_1full.png\u2a581Slide01_2.png\u2a581Slide01_2full.png\u2a581Slide02.png\u2a581Slide03.png\u2a581Slide04.png\u2a581Slide05.png\u2a581Slide06.png\u2a581Slide06_2.png\u2a581Slide07.png\u2a581Slide07_2.png\u2a581Slide08.png\u2a581Slide09.png\u2a581Slide10.png\u2a581Slide11.png\u2a581Slide11_1full.png\u2a581Slide11_2full.png\u2a581Slide11_3full.png\u2a581Slide11_4full.png\u2a581Slide12.png\u2a581Slide13.png\u2a581Slide13_2.png\u2a581Slide14.png\u2a581Slide15.png\u2a581Slide16.png\u2a582Slide01.png\u2a582Slide02.png\u2a582Slide03.png\u2a582Slide03_full.png\u2a582Slide04.png\u2a582Slide05.png\u2a582Slide06.png\u2a582Slide06_1.png\u2a582Slide06_2.png\u2a582Slide07.png\u2a582Slide08en.png\u2a582Slide08de.png\u2a582Slide08es.png\u2a582Slide08fa.png\u2a582Slide08fr.png\u2a582Slide08hu.png\u2a582Slide08ja.png\u2a582Slide08pt.png\u2a582Slide08ru.png\u2a582Slide08tr.png\u2a582Slide08vi.png\u2a582Slide09.png\u2a582Slide10.png\u2a582Slide11.png\u2a582Slide12.png\u2a582Slide13.png\u2a582Slide14.png\u2a582Slide15.png\u2a583Slide01_2.png\u2a583Slide01en.png\u2a583Slide01es.png\u2a583Slide01de.png\u2a583Slide01fa.png\u2a583Slide01fr.png\u2a583Slide01hu.png\u2a583Slide01ja.png\u2a583Slide01pt.png\u2a583Slide01ru.png\u2a583Slide01tr.png\u2a583Slide01vi.png\u2a583Slide02.png\u2a583Slide03.png\u2a583Slide04.png\u2a583Slide05.png\u2a583Slide05_xfull.png\u2a583Slide06.png\u2a583Slide06_2.png\u2a583Slide07.png\u2a583Slide08.png\u2a583Slide09.png\u2a583Slide10.png\u2a583Slide11.png\u2a583Slide12.png\u2a583Slide12_2.png\u2a583Slide13.png\u2a584Graph03.png\u2a584Graph03b.png\u2a584Graph04.png\u2a584Graph06a.png\u2a584Graph06b.png\u2a584Graph06c.png\u2a584Graph06d.png\u2a584Slide01.png\u2a584Slide02.png\u2a584Slide03_fullen.png\u2a584Slide03_fulles.png\u2a584Slide03_fullfa.png\u2a584Slide03_fullfr.png\u2a584Slide03_fullhu.png\u2a584Slide03_fullpt.png\u2a584Slide03_fullja.png\u2a584Slide03_fullde.png\u2a584Slide03_fullru.png\u2a584Slide03_fulltr.png\u2a584Slide03_fullvi.png\u2a584Slide03en.png\u2a584Slide03de.png\u2a584Slide03es.png\u2a584Slide03fa.png\u2a584Slide03fr.png\u2a584Slide03hu.png\u2a584Slide03pt.png\u2a584Slide03ja.png\u2a584Slide03ru.png\u2a584Slide03tr.png\u2a584Slide03vi.png\u2a584Slide04en.png\u2a584Slide04de.png\u2a584Slide04es.png\u2a584Slide04fa.png\u2a584Slide04fr.png\u2a584Slide04ja.png\u2a584Slide04hu.png\u2a584Slide04pt.png\u2a584Slide04ru.png\u2a584Slide04tr.png\u2a584Slide04vi.png\u2a584Slide05.png\u2a584Slide06en.png\u2a584Slide06de.png\u2a584Slide06es.png\u2a584Slide06fa.png\u2a584Slide06fr.png\u2a584Slide06hu.png\u2a584Slide06ja.png\u2a584Slide06pt.png\u2a584Slide06ru.png\u2a584Slide06tr.png\u2a584Slide06vi.png\u2a584Slide07.png\u2a584Slide08en.png\u2a584Slide08de.png\u2a584Slide08es.png\u2a584Slide08fa.png\u2a584Slide08fr.png\u2a584Slide08hu.png\u2a584Slide08ja.png\u2a584Slide08pt.png\u2a584Slide08ru.png\u2a584Slide08tr.png\u2a584Slide08vi.png\u2a584Slide09.png\u2a584Slide10.png\u2a584Slide11en.png\u2a584Slide11de.png\u2a584Slide11es.png\u2a584Slide11fa.png\u2a584Slide11fr.png\u2a584Slide11hu.png\u2a584Slide11ja.png\u2a584Slide11pt.png\u2a584Slide11ru.png\u2a584Slide11tr.png\u2a584Slide11vi.png\u2a585Slide01.png\u2a585Slide01_2.png\u2a585Slide02.png\u2a585Slide02_2.png\u2a585Slide03.png\u2a585Slide03_2.png\u2a585Slide03_3.png\u2a585Slide04.png\u2a585Slide04_2.png\u2a585Slide05_1.png\u2a585Slide05en.png\u2a585Slide05de.png\u2a585Slide05es.png\u2a585Slide05fa.png\u2a585Slide05fr.png\u2a585Slide05hu.png\u2a585Slide05ja.png\u2a585Slide05pt.png\u2a585Slide05ru.png\u2a585Slide05tr.png\u2a585Slide05vi.png\u2a585Slide06_1.png\u2a585Slide06en.png\u2a585Slide06de.png\u2a585Slide06es.png\u2a585Slide06fa.png\u2a585Slide06fr.png\u2a585Slide06hu.png\u2a585Slide06ja.png\u2a585Slide06pt.png\u2a585Slide06ru.png\u2a585Slide06tr.png\u2a585Slide06vi.png\u2a585Slide07_1.png\u2a585Slide07en.png\u2a585Slide07de.png\u2a585Slide07es.png\u2a585Slide07fa.png\u2a585Slide07fr.png\u2a585Slide07hu.png\u2a585Slide07ja.png\u2a585Slide07pt.png\u2a585Slide07ru.png\u2a585Slide07tr.png\u2a585Slide07vi.png\u2a585Slide10.png\u2a585Slide11.png\u2a585Slide12.png\u2a585Slide13.png\u2a585Slide15.png\u2a585Slide16.png\u2a585Slide17.png\u2a585Slide18.png\u2a585Slide19.png\u2a585Slide20.png\u2a585Slide21.png\u2a585Slide22.png\u2a585Slide23.png\u2a585Slide24.png\u2a585Slide25.png\u2a585Slide26.png\u2a585Slide27.png\u2a586Slide01.png\u2a586Slide01_2.png\u2a586Slide03.png\u2a586Slide04.png\u2a587Slide01.png\u2a587Slide02.png\u2a587Slide03.png\u2a587Slide04.png\u2a587Slide05.png\u2a587Slide06.png\u2a587Slide07.png\u2a587Slide08.png\u2a587Slide12.png\u2a587Slide13.png\u2a587Slide14.png\u2a587Slide15.png\u2a587Slide16.png\u2a587Slide17.png\u2a587Slide18.png\u2a587Slide19.png\u2a587Slide20.png\u2a587Slide22.png\u2a587Slide23.png\u2a587Slide25.png\u2a587Slide26.png\u2a587Slide27.png\u2a587Slide28.png\u2a587Slide30.png\u2a587Slide31.png\u2a587Slide32.png\u2a587Slide33.png\u2a587Slide34.png\u2a587Slide35.png\u2a587Slide36.png\u2a587Slide38.png\u2a587Slide39.png\u2a587Slide40.png\u2a587Slide41.png\u2a588Slide01.png\u2a588Slide02.png\u2a588Slide03.png\u2a588Slide04.png\u2a588Slide03_full.png\u2a588Slide04_full.png\u2a588Slide05.png\u2a588Slide05_full.png\u2a588Slide06.png\u2a588Slide07.png\u2a5811Slide01.png\u2a5811Slide02.png\u2a5811Slide03.png\u2a5811Slide04.png\u2a5811Slide05.png\u2a5811Slide06.png\u2a5811Slide07.png\u2a5811Slide08.png\u2a5811Slide09.png\u2a5811Slide10.png\u2a5811Slide11.png\u2a5811Slide12.png\u2a5811Slide13.png\u2a5811Slide14.png\u2a5811Slide15.png\u2a5811Slide16.png\u2a5811Slide17.png\u2a5811Slide18.png\u2a5811Slide19.png\u2a5811Slide20.png\u2a5811Slide21.png\u2a5811Slide22.png\u2a5811Slide23.png\u2a5811Slide24.png\u2a5811Slide25.png\u2a5812Slide01.png\u2a5812Slide02.png\u2a5812Slide03.png\u2a5812Slide04.png\u2a5812Slide05.png\u2a5812Slide06.png\u2a5812Slide07.png\u2a5812Slide08.png\u2a5812Slide09.png\u2a5812Slide09_1.png\u2a5812Slide09_2.png\u2a5812Slide10.png\u2a5812Slide11.png\u2a5812Slide12.png\u2a5812Slide13.png\u2a5812Slide14.png\u2a5812Slide15.png\u2a5812Slide16.png\u2a5812Slide17.png\u2a5810Slide01.png\u2a5810Slide02.png\u2a5810Slide03.png\u2a5810Slide04.png\u2a5810Slide05.png\u2a5810Slide06.png\u2a5810Slide07.png\u2a5810Slide08.png\u2a5810Slide09.png\u2a5810Slide10.png\u2a5810Slide11.png\u2a5810Slide12.png";
        // Arrays.asList wraps the split array in a fixed-size list, so callers may set an element
        // but add or remove throws UnsupportedOperationException. The split drops trailing empty
        // strings only, and the literal has no trailing separator, so every element is a file
        // name. For example "a⩘b" yields ["a", "b"].
        return Arrays.asList(rawList.split("\u2a58"));
    }

    /**
     * Image names for the physics section, returned in the order written.
     */
    private List<String> getNamePhysical() {
        String rawList = "1Co01.png\u2a581Co02.png\u2a581Co03.png\u2a581Co04.png\u2a581Co05.png\u2a581Co06.png\u2a581Co07.png\u2a581Co08.png\u2a581Co09.png\u2a581Co10.png\u2a581Co11.png\u2a581Co12.png\u2a581Co13.png\u2a581Co14.png\u2a581Co15en.png\u2a581Co16.png\u2a581Co17.png\u2a581Co18.png\u2a581Co19.png\u2a581Co20.png\u2a581Co21.png\u2a581Co22.png\u2a581Co23.png\u2a581Co24.png\u2a581Co25.png\u2a581Co26.png\u2a581Co27.png\u2a581Co28.png\u2a581Co29.png\u2a581Co30.png\u2a581Co31.png\u2a581Co32.png\u2a581Co33.png\u2a581Co33_1.png\u2a581Co34.png\u2a581Co36.png\u2a581Co37.png\u2a581Co38.png\u2a581Co39.png\u2a581Co42.png\u2a581Co43.png\u2a581Co44.png\u2a581Co45.png\u2a581Co46.png\u2a581Co47.png\u2a581Co48.png\u2a581Co49.png\u2a581Co50.png\u2a581Co60.png\u2a581Co61.png\u2a581Co62.png\u2a581Co63.png\u2a581Co64.png\u2a581Co65.png\u2a581Co66.png\u2a582Elec01.png\u2a582Elec02.png\u2a582Elec03.png\u2a582Elec04.png\u2a582Elec05.png\u2a582Elec06.png\u2a582Elec07.png\u2a582Elec08.png\u2a582Elec09.png\u2a582Elec10.png\u2a582Elec11.png\u2a582Elec12.png\u2a582Elec13.png\u2a582Elec20.png\u2a582Elec21.png\u2a582Elec22.png\u2a582Elec23.png\u2a582Elec24.png\u2a582Elec25.png\u2a582Elec26.png\u2a582Elec27.png\u2a582Elec28.png\u2a582Elec29.png\u2a582Elec30.png\u2a582Elec31.png\u2a582Elec32.png\u2a582Elec33.png\u2a582Elec34.png\u2a582Elec40.png\u2a582Elec41.png\u2a582Elec42.png\u2a582Elec43.png\u2a582Elec44.png\u2a582Elec45.png\u2a582Elec46.png\u2a582Elec47.png\u2a582Elec48.png\u2a582Elec49.png\u2a582Elec50.png\u2a582Elec60.png\u2a582Elec61.png\u2a582Elec62.png\u2a582Elec63.png\u2a582Elec64.png\u2a582Elec65.png\u2a582Elec66.png\u2a582Elec67.png\u2a582Elec68.png\u2a582Elec69.png\u2a582Elec70.png\u2a583Nhiet01.png\u2a583Nhiet02.png\u2a583Nhiet03.png\u2a583Nhiet04.png\u2a583Nhiet05.png\u2a583Nhiet06.png\u2a583Nhiet07.png\u2a583Nhiet08.png\u2a583Nhiet10.png\u2a583Nhiet11en.png\u2a583Nhiet12.png\u2a583Nhiet13en.png\u2a583Nhiet16.png\u2a583Nhiet17.png\u2a583Nhiet18.png\u2a583Nhiet19.png\u2a583Nhiet20.png\u2a583Nhiet21.png\u2a583Nhiet22.png\u2a583Nhiet23.png\u2a583Nhiet24.png\u2a583Nhiet25.png\u2a583Nhiet26.png\u2a584Daodong01.png\u2a584Daodong02.png\u2a584Daodong03.png\u2a584Daodong04.png\u2a584Daodong05.png\u2a584Daodong06.png\u2a584Daodong07.png\u2a584Daodong08.png\u2a584Daodong09.png\u2a584Daodong10.png\u2a584Daodong11.png\u2a584Daodong12en.png\u2a584Daodong13.png\u2a584Daodong14.png\u2a584Daodong15.png\u2a584Daodong16.png\u2a584Daodong17.png\u2a584Daodong18.png\u2a585Quang01.png\u2a585Quang02.png\u2a585Quang03.png\u2a585Quang04.png\u2a585Quang05.png\u2a585Quang06.png\u2a585Quang07.png\u2a585Quang08.png\u2a585Quang10.png\u2a585Quang11.png\u2a585Quang12.png\u2a585Quang20.png\u2a585Quang21.png\u2a585Quang22.png\u2a586Hatnhan00.png\u2a586Hatnhan01.png\u2a586Hatnhan02.png\u2a586Hatnhan03.png\u2a586Hatnhan04.png\u2a586Hatnhan05.png\u2a586Hatnhan06.png\u2a586Hatnhan07.png\u2a586Hatnhan08.png\u2a586Hatnhan09en.png\u2a586Hatnhan12.png\u2a58Contans01.png\u2a58Contans02.png\u2a58Contans03.png\u2a58Contans04.png\u2a58Contans05.png\u2a58Contans06.png\u2a58Contans07.png\u2a58Contans08.png\u2a58Contans09.png\u2a58Contans10.png\u2a58Contans11.png\u2a58Contans12.png\u2a58Contans13.png\u2a58Contans14.png\u2a58Contans15.png\u2a58Contans16.png\u2a58Contans17.png\u2a58Contans20.png\u2a58Contans21.png\u2a58Contans22.png\u2a58Contans23.png\u2a58Contans25.png\u2a58Contans26.png\u2a58Contans27.png\u2a58Contans28.png\u2a58Contans29.png\u2a58Contans30.png\u2a58Contans31.png\u2a58Contans32.png\u2a58Contans33.png\u2a58Contans34.png";
        // The same split applies as in getNamesMaths: a fixed-size list in written order, with no
        // empty trailing element because the literal ends with a name.
        return Arrays.asList(rawList.split("\u2a58"));
    }

    @Override
    public void reDrawMath() {

    }

    /**
     * Periodic-motion topics, in the order of their images 4Daodong01 to 4Daodong10. Each title
     * key is the builder's name, except energy(), whose key is "energy_f".
     */
    private List<ItemSonFormulas> getListPeriodic_motion() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("spring", "spring"), spring()));
        list.add(new ItemSonFormulas(getTextInFormulas("springs_in_series", "springs in series"), springs_in_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("springs_in_parallel", "springs in parallel"), springs_in_parallel()));
        list.add(new ItemSonFormulas(getTextInFormulas("simple_pendulum", "simple pendulum"), simple_pendulum()));
        list.add(new ItemSonFormulas(getTextInFormulas("motion_equations", "motion equations"), motion_equations()));
        list.add(new ItemSonFormulas(getTextInFormulas("energy_f", "energy"), energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("change_period_following_change_temperature", "change period following change temperature"), change_period_following_change_temperature()));
        list.add(new ItemSonFormulas(getTextInFormulas("pendulum", "pendulum"), pendulum()));
        list.add(new ItemSonFormulas(getTextInFormulas("wavelength", "wavelength"), wavelength()));
        return list;
    }

    /**
     * Equation topics, in the order of their images 4Slide01 to 4Slide03.
     */
    private List<ItemSonFormulas> getListPhuongTrinh() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("linear_equation", "Linear equation"), linear_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("system_of_two_linear_equations", "System of two linear equations"), system_of_two_linear_equations()));
        list.add(new ItemSonFormulas(getTextInFormulas("quadratic_equation", "Quadratic equation"), quadratic_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("cubic_equation", "Cubic equation"), cubic_equation()));
        return list;
    }

    // ---------------------------------------------------------------- mechanics, 1Co43 to 1Co65

    private List<ItemFormulas> example_vl() {
        List<ItemFormulas> list = new ArrayList<>();
        // Two worked cases of W = F×s×cos α: gravity along a drop h, and friction against the
        // motion (α = 180°, so the work is negative).
        list.add(new ItemFormulas(getTextInFormulas("examples_1", "Work done by gravity over a height h; work done by friction over a distance s"),
                "1Co43.png", "m×g×h_W_m_g_h|-μ×m×g×s_W_μ_m_g_s",
                "mechanics example work done by gravity height friction distance weight"));
        return list;
    }

    private List<ItemFormulas> power_f() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("power_1", "P: power (W), W: work (J), t: time (s), F: force (N), v: velocity (m/s)"),
                "1Co44.png", "<W⩓t>_P_W_t|F×v_P_F_v",
                "mechanics power work time force velocity watt"));
        return list;
    }

    private List<ItemFormulas> kinetic_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Co45.png", "<1⩓2>×m×v⪵2⪶_E≲k≳_m_v",
                "mechanics kinetic energy mass velocity"));
        return list;
    }

    private List<ItemFormulas> kinetic_energy_of_a_massive_rotating_body() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Co46.png", "<1⩓2>×I×ω⪵2⪶_E≲k≳_I_ω",
                "mechanics kinetic energy of a massive rotating body moment of inertia angular velocity rotation"));
        return list;
    }

    private List<ItemFormulas> work_energy_principle() {
        List<ItemFormulas> list = new ArrayList<>();
        // The work of the net force equals the change of kinetic energy between speeds v₁ and v₂.
        list.add(new ItemFormulas(getTextInFormulas("work_energy_principle_1", "W: work of the net force, v₁: initial velocity, v₂: final velocity"),
                "1Co47.png", "<1⩓2>×m×v₂⪵2⪶-<1⩓2>×m×v₁⪵2⪶_W_m_v₂_v₁",
                "mechanics work energy principle theorem net force change of kinetic energy initial final velocity"));
        return list;
    }

    private List<ItemFormulas> potential_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("potential_energy_1", "h: height above the reference level (m), k: spring constant (N/m), x: deformation (m)"),
                "1Co48.png", "m×g×h_E≲p≳_m_g_h|<1⩓2>×k×x⪵2⪶_E≲p≳_k_x",
                "mechanics potential energy gravitational elastic height reference level spring constant deformation"));
        return list;
    }

    private List<ItemFormulas> conservation_of_mechanical_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        // E = Ek + Ep stays constant; a body released from rest at height h reaches v = √(2gh).
        list.add(new ItemFormulas("", "1Co49.png", "<1⩓2>×m×v⪵2⪶+m×g×h_E_m_v_g_h|⪱2×g×h⪲_v_g_h",
                "mechanics conservation of mechanical energy kinetic potential constant height velocity"));
        return list;
    }

    private List<ItemFormulas> conservation_of_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        // The total energy is kept: what friction takes from E₁ appears as heat Q.
        list.add(new ItemFormulas("", "1Co50.png", "E₁-Q_E₂_E₁_Q",
                "mechanics conservation of energy total energy heat friction initial final"));
        return list;
    }

    private List<ItemFormulas> density() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("density_1", "ρ: density (kg/m³), m: mass (kg), V: volume (m³), d: specific weight (N/m³)"),
                "1Co60.png", "<m⩓V>_ρ_m_V|ρ×g_d_ρ_g",
                "mechanics density mass volume specific weight"));
        return list;
    }

    private List<ItemFormulas> pressure_f() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("pressure_1", "p: pressure (Pa), F: force normal to the surface (N), A: area (m²)"),
                "1Co61.png", "<F⩓A>_p_F_A",
                "mechanics pressure force area pascal"));
        return list;
    }

    private List<ItemFormulas> pressure_of_liquids() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("pressure_of_liquids_1", "ρ: density of the liquid, h: depth, Δp: pressure difference between depths h₂ and h₁"),
                "1Co62.png", "ρ×g×h_p_ρ_g_h|ρ×g×(h₂-h₁)_Δp_ρ_g_h₂_h₁",
                "mechanics pressure of liquids hydrostatic density depth difference"));
        return list;
    }

    private List<ItemFormulas> pascal_principle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("pascal_principle_1", "p₀: pressure applied to the enclosed liquid, transmitted to every point; h: depth"),
                "1Co63.png", "p≲0≳+ρ×g×h_p_p≲0≳_ρ_g_h",
                "mechanics pascal principle pressure transmitted enclosed liquid fluid depth"));
        return list;
    }

    private List<ItemFormulas> application() {
        List<ItemFormulas> list = new ArrayList<>();
        // Hydraulic press: the same pressure on both pistons, and the same volume moved.
        list.add(new ItemFormulas(getTextInFormulas("application_1", "Hydraulic press: F₁, F₂: forces on the pistons, A₁, A₂: piston areas, h₁, h₂: piston strokes"),
                "1Co64.png", "<F₁×A₂⩓A₁>_F₂_F₁_A₂_A₁|<h₁×A₁⩓A₂>_h₂_h₁_A₁_A₂",
                "mechanics application pascal principle hydraulic press piston force area stroke"));
        return list;
    }

    private List<ItemFormulas> archimedes_principle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("archimedes_principle_1", "F_A: buoyant force (N), ρ: density of the fluid, V: volume of fluid displaced, P′: apparent weight"),
                "1Co65.png", "ρ×g×V_F≲A≳_ρ_g_V|m×g-ρ×g×V_P'_m_g_ρ_V",
                "mechanics archimedes principle buoyant force buoyancy density fluid volume displaced apparent weight"));
        return list;
    }

    // ---------------------------------------------------------------- optics, 5Quang01 and 5Quang02

    private List<ItemFormulas> laws_of_reflection() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("laws_of_reflection_1", "The reflected ray lies in the plane of incidence; angle of reflection i′ = angle of incidence i"),
                "5Quang01.png",
                "optics laws of reflection reflected ray plane of incidence angle of reflection angle of incidence mirror"));
        return list;
    }

    private List<ItemFormulas> refractive_index() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("refractive_index_1", "n: absolute refractive index, v: speed of light in the medium (m/s), n₂₁: index of medium 2 relative to medium 1"),
                "5Quang02.png", "<3×10⪵8⪶⩓v>_n_v|<n₂⩓n₁>_n₂₁_n₂_n₁",
                "optics refractive index absolute relative speed of light medium"));
        return list;
    }

    // ---------------------------------------------------------------- geometry, 1Slide03 to 1Slide15

    private List<ItemFormulas> getListRectangle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Slide03.png", "2×(a+b)_P_a_b|a×b_A_a_b|⪱a⪵2⪶+b⪵2⪶⪲_d_a_b",
                "geometry rectangle perimeter area diagonal"));
        return list;
    }

    private List<ItemFormulas> getListparallelogram() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Slide04.png", "2×(a+b)_P_a_b|a×h_A_a_h|a×b×⇟α)_A_a_b_α",
                "geometry parallelogram perimeter area height angle"));
        return list;
    }

    private List<ItemFormulas> getListlozenge() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Slide05.png", "4×a_P_a|<d₁×d₂⩓2>_A_d₁_d₂|a⪵2⪶×⇟α)_A_a_α",
                "geometry lozenge rhombus perimeter area diagonals angle"));
        return list;
    }

    private List<ItemFormulas> getListtrapezoid() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Slide06.png", "<(a+b)×h⩓2>_A_a_b_h|<a+b⩓2>_m_a_b|a+b+c+d_P_a_b_c_d",
                "geometry trapezoid trapezium area midline median perimeter parallel sides height"));
        return list;
    }

    private List<ItemFormulas> getListconvex_quadrilateral() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Slide06_2.png", "<1⩓2>×d₁×d₂×⇟φ)_A_d₁_d₂_φ|a+b+c+d_P_a_b_c_d",
                "geometry convex quadrilateral area diagonals angle between diagonals perimeter"));
        return list;
    }

    private List<ItemFormulas> getListcircle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Slide07.png", "2×π×r_C_r|π×r⪵2⪶_A_r|2×r_d_r|π×d_C_d",
                "geometry circle circumference area radius diameter"));
        return list;
    }

    /**
     * ActivityDetailFormulas builds this image's calculation itself from the angle mode; the string
     * here is its degree form.
     */
    private List<ItemFormulas> getListsegment_of_circle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Slide07_2.png", "<r⪵2⪶⩓2>×(<πα⩓180>-⇟α))_A_r_α",
                "geometry segment of circle area radius central angle chord"));
        return list;
    }

    /**
     * Like the segment, the calculation of this image is rebuilt per angle mode in
     * ActivityDetailFormulas; the string here is its degree form.
     */
    private List<ItemFormulas> getListsector_of_circle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("arc_length", "b: arc length"),
                "1Slide08.png", "πr⪵2⪶×<α⩓360>_A_r_α|<b×r⩓2>_A_b_r|2π×r×<α⩓360>_b_r_α",
                "geometry sector of circle area arc length radius central angle"));
        return list;
    }

    /**
     * N: number of sides, a: side, R: radius of the circumscribed circle. The calculation of this
     * image is rebuilt per angle mode in ActivityDetailFormulas; the string here is its degree form.
     */
    private List<ItemFormulas> getListregular_polygon_of_n_sides() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Slide09.png",
                "a×N_P_a_N|<a⪵2⪶×N⩓4×⇣<180⩓N>)>_A_a_N|<R⪵2⪶×N×⇟<360⩓N>)⩓2>_A_R_N|<a⩓2×⇟<180⩓N>)>_R_a_N",
                "geometry regular polygon of n sides perimeter area circumscribed circle radius"));
        return list;
    }

    private List<ItemFormulas> getListhexagon() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Slide10.png", "6×a_P_a|<3×⪱3⪲⩓2>×a⪵2⪶_A_a|<⪱3⪲⩓2>×a_r_a",
                "geometry regular hexagon perimeter area side inscribed circle radius"));
        return list;
    }

    private List<ItemFormulas> getListsphere() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("v_volume_a_surface_srea", "V: volume, A: surface area"),
                "1Slide11.png", "<4⩓3>×π×r⪵3⪶_V_r|4×π×r⪵2⪶_A_r",
                "geometry sphere volume surface area radius"));
        return list;
    }

    private List<ItemFormulas> getListspherical_cap() {
        List<ItemFormulas> list = new ArrayList<>();
        // h: height of the cap, r: radius of the sphere, a: radius of the cap's base.
        list.add(new ItemFormulas("", "1Slide11_1full.png", "<π×h⪵2⪶×(3×r-h)⩓3>_V_h_r|2×π×r×h_A_r_h|⪱h×(2×r-h)⪲_a_h_r",
                "geometry spherical cap volume curved surface area height base radius"));
        return list;
    }

    private List<ItemFormulas> getListspherical_segment() {
        List<ItemFormulas> list = new ArrayList<>();
        // a, b: radii of the two parallel bases, h: distance between them, R: radius of the sphere.
        list.add(new ItemFormulas("", "1Slide11_2full.png", "<π×h×(3×a⪵2⪶+3×b⪵2⪶+h⪵2⪶)⩓6>_V_h_a_b|2×π×R×h_A_R_h",
                "geometry spherical segment zone volume lateral area base radii height"));
        return list;
    }

    private List<ItemFormulas> getListspherical_sector() {
        List<ItemFormulas> list = new ArrayList<>();
        // h: height of its cap, a: radius of the cap's base.
        list.add(new ItemFormulas("", "1Slide11_3full.png", "<2⩓3>×π×r⪵2⪶×h_V_r_h|π×r×(2×h+a)_A_r_h_a",
                "geometry spherical sector volume surface area radius cap height"));
        return list;
    }

    private List<ItemFormulas> getListtorus() {
        List<ItemFormulas> list = new ArrayList<>();
        // R: distance from the centre of the tube to the axis, r: radius of the tube.
        list.add(new ItemFormulas("", "1Slide11_4full.png", "2×π⪵2⪶×R×r⪵2⪶_V_R_r|4×π⪵2⪶×R×r_A_R_r",
                "geometry torus ring volume surface area tube radius"));
        return list;
    }

    private List<ItemFormulas> getListcylinder() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("a_lateral_surface_area", "A: lateral surface area"),
                "1Slide12.png", "π×r⪵2⪶×h_V_r_h|2×π×r×h_A_r_h",
                "geometry cylinder volume lateral surface area radius height"));
        return list;
    }

    private List<ItemFormulas> getListcone() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("a_lateral_surface_area", "A: lateral surface area"),
                "1Slide13.png", "<1⩓3>×π×r⪵2⪶×h_V_r_h|π×r×⪱r⪵2⪶+h⪵2⪶⪲_A_r_h|⪱r⪵2⪶+h⪵2⪶⪲_l_r_h",
                "geometry cone volume lateral surface area slant height radius"));
        return list;
    }

    private List<ItemFormulas> getListfrustum_of_right_circular_cone() {
        List<ItemFormulas> list = new ArrayList<>();
        // R, r: radii of the two bases, h: height.
        list.add(new ItemFormulas("", "1Slide13_2.png", "<1⩓3>×π×h×(R⪵2⪶+R×r+r⪵2⪶)_V_h_R_r|π×(R+r)×⪱(R-r)⪵2⪶+h⪵2⪶⪲_A_R_r_h",
                "geometry frustum of right circular cone truncated volume lateral surface area radii height"));
        return list;
    }

    private List<ItemFormulas> getListpyramid() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("a_base_area", "A: base area"),
                "1Slide14.png", "<1⩓3>×A×h_V_A_h",
                "geometry pyramid volume base area height"));
        return list;
    }

    private List<ItemFormulas> getListcuboid() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("a_surface_area", "A: surface area"),
                "1Slide15.png", "a×b×c_V_a_b_c|2×(a×b+b×c+a×c)_A_a_b_c|⪱a⪵2⪶+b⪵2⪶+c⪵2⪶⪲_d_a_b_c",
                "geometry cuboid rectangular box volume surface area diagonal"));
        return list;
    }

    // ---------------------------------------------------------------- analytic geometry, 5Slide01 to 5Slide23

    private List<ItemFormulas> points() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("distance_between_two_points_a_and_b", "Distance between two points A and B"),
                "5Slide01.png", "⪱(x₂-x₁)⪵2⪶+(y₂-y₁)⪵2⪶⪲_d_x₂_x₁_y₂_y₁",
                "analytic geometry points distance between two points"));
        list.add(new ItemFormulas(getTextInFormulas("distance_between_point_a_and_origin", "Distance between point A and origin"),
                "5Slide01_2.png", "⪱x⪵2⪶+y⪵2⪶⪲_d_x_y",
                "analytic geometry points distance between point and origin"));
        return list;
    }

    private List<ItemFormulas> triangle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("area_of_triangle_with_vertices_at_a_b_c", "Area of triangle with vertices at A, B, C"),
                "5Slide02.png", "<1⩓2>×⤣x₁×(y₂-y₃)+x₂×(y₃-y₁)+x₃×(y₁-y₂)⤤_A_x₁_x₂_x₃_y₁_y₂_y₃",
                "analytic geometry triangle area vertices coordinates"));
        list.add(new ItemFormulas(getTextInFormulas("area_of_a_triangle_with_a_vertice_at_origin", "Area of a triangle with a vertex at origin"),
                "5Slide02_2.png", "<1⩓2>×⤣x₁×y₂-x₂×y₁⤤_A_x₁_y₂_x₂_y₁",
                "analytic geometry triangle area vertex at origin"));
        return list;
    }

    /**
     * A = (x₁, y₁). Where both x₁ and x are inputs, x₁ comes first in the list, because the inputs
     * are replaced one after the other as text and "x" would also hit the x of "x₁".
     */
    private List<ItemFormulas> equation_of_line() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("joining_two_points_a_b", "Joining two points A, B: slope m, y-intercept b"),
                "5Slide03.png", "<y₂-y₁⩓x₂-x₁>_m_y₂_y₁_x₂_x₁|y₁-<y₂-y₁⩓x₂-x₁>×x₁_b_y₁_y₂_x₂_x₁",
                "analytic geometry equation of line joining two points slope intercept"));
        list.add(new ItemFormulas(getTextInFormulas("passing_point_a_and_parallel", "Passing point A and parallel to a line of slope m"),
                "5Slide03_2.png", "m×(x-x₁)+y₁_y_m_x₁_x_y₁",
                "analytic geometry equation of line passing point parallel slope"));
        list.add(new ItemFormulas(getTextInFormulas("passing_point_a_and_perpendicular", "Passing point A and perpendicular to a line of slope m"),
                "5Slide03_3.png", "-<1⩓m>×(x-x₁)+y₁_y_m_x₁_x_y₁",
                "analytic geometry equation of line passing point perpendicular slope"));
        return list;
    }

    private List<ItemFormulas> equation_of_circle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("circle_with_radius_r_and_center_at", "Circle with radius r and center at (a, b)"),
                "5Slide04.png", "⪱(x-a)⪵2⪶+(y-b)⪵2⪶⪲_r_x_a_y_b",
                "analytic geometry equation of circle radius center"));
        list.add(new ItemFormulas(getTextInFormulas("circle_with_center_at_origin", "Circle with center at origin"),
                "5Slide04_2.png", "⪱x⪵2⪶+y⪵2⪶⪲_r_x_y",
                "analytic geometry equation of circle center at origin radius"));
        return list;
    }

    /**
     * The first image shows the curve; the second, language-suffixed one (opened as a dialog by
     * ActivityDetailFormulas) carries the calculations.
     */
    private List<ItemFormulas> ellipse() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "5Slide05_1.png",
                "analytic geometry ellipse major axis minor axis foci"));
        // c: distance from the centre to a focus, e: eccentricity, A: area.
        list.add(new ItemFormulas("", "5Slide05en.png", "⪱a⪵2⪶-b⪵2⪶⪲_c_a_b|<⪱a⪵2⪶-b⪵2⪶⪲⩓a>_e_a_b|π×a×b_A_a_b",
                "analytic geometry ellipse semi-axes focus eccentricity area"));
        return list;
    }

    private List<ItemFormulas> hyperbola() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "5Slide06_1.png",
                "analytic geometry hyperbola transverse axis conjugate axis foci asymptotes"));
        // c: distance from the centre to a focus, e: eccentricity, k: slope of the asymptotes (±k).
        list.add(new ItemFormulas("", "5Slide06en.png", "⪱a⪵2⪶+b⪵2⪶⪲_c_a_b|<⪱a⪵2⪶+b⪵2⪶⪲⩓a>_e_a_b|<b⩓a>_k_a_b",
                "analytic geometry hyperbola semi-axes focus eccentricity asymptote slope"));
        return list;
    }

    private List<ItemFormulas> parabola() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "5Slide07_1.png",
                "analytic geometry parabola focus directrix vertex axis"));
        // For y = ax² + bx + c: vertex (x₀, y₀) and f, the distance from the vertex to the focus.
        list.add(new ItemFormulas("", "5Slide07en.png", "<-b⩓2×a>_x≲0≳_b_a|c-<b⪵2⪶⩓4×a>_y≲0≳_c_b_a|<1⩓4×a>_f_a",
                "analytic geometry parabola vertex focus focal distance quadratic"));
        return list;
    }

    private List<ItemFormulas> line() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("distance_between_two_points_a_and_b", "Distance between two points A and B"),
                "5Slide10.png", "⪱(x₂-x₁)⪵2⪶+(y₂-y₁)⪵2⪶+(z₂-z₁)⪵2⪶⪲_d_x₂_x₁_y₂_y₁_z₂_z₁",
                "analytic geometry line space distance between two points"));
        list.add(new ItemFormulas(getTextInFormulas("direction_cosines_of_line_joining_points_a_and_b", "Direction cosines of line joining points A and B (d: distance AB)"),
                "5Slide11.png", "<x₂-x₁⩓d>_cosα_x₂_x₁_d|<y₂-y₁⩓d>_cosβ_y₂_y₁_d|<z₂-z₁⩓d>_cosγ_z₂_z₁_d",
                "analytic geometry line space direction cosines joining two points"));
        return list;
    }

    private List<ItemFormulas> equation_of_line_joining_two_points_a_b() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("in_standard_form", "In standard form"),
                "5Slide12.png",
                "analytic geometry equation of line joining two points standard form"));
        list.add(new ItemFormulas(getTextInFormulas("in_parametric_form", "In parametric form"),
                "5Slide13.png", "x₁+(x₂-x₁)×t_x_x₁_x₂_t|y₁+(y₂-y₁)×t_y_y₁_y₂_t|z₁+(z₂-z₁)×t_z_z₁_z₂_t",
                "analytic geometry equation of line joining two points parametric form parameter"));
        return list;
    }

    /**
     * M = (x₀, y₀, z₀); (a, b, c) is the normal vector of the plane ax + by + cz + d = 0.
     */
    private List<ItemFormulas> plane() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("general_equation_of_a_plane", "General equation of a plane through M with normal (a, b, c)"),
                "5Slide15.png", "-(a×x≲0≳+b×y≲0≳+c×z≲0≳)_d_a_x≲0≳_b_y≲0≳_c_z≲0≳",
                "analytic geometry plane general equation normal vector point"));
        list.add(new ItemFormulas(getTextInFormulas("equation_of_plane_passing_through_point_a_b_c", "Equation of plane passing through points A, B, C"),
                "5Slide16.png",
                "analytic geometry plane passing through three points determinant"));
        list.add(new ItemFormulas(getTextInFormulas("equation_of_plane_in_intercept_form", "Equation of plane in intercept form"),
                "5Slide17.png",
                "analytic geometry plane intercept form intercepts axes"));
        list.add(new ItemFormulas(getTextInFormulas("normal_form_for_equation_of_plane", "Normal form for equation of plane (p: distance from origin)"),
                "5Slide18.png", "<-d⩓⪱a⪵2⪶+b⪵2⪶+c⪵2⪶⪲>_p_d_a_b_c",
                "analytic geometry plane normal form direction cosines distance from origin"));
        list.add(new ItemFormulas(getTextInFormulas("distance_from_point_m_to_a_plane", "Distance from point M to a plane"),
                "5Slide19.png", "<⤣a×x≲0≳+b×y≲0≳+c×z≲0≳+d⤤⩓⪱a⪵2⪶+b⪵2⪶+c⪵2⪶⪲>_h_a_x≲0≳_b_y≲0≳_c_z≲0≳_d",
                "analytic geometry plane distance from point to plane"));
        return list;
    }

    /**
     * r is the distance from the center M = (x₀, y₀, z₀) to a point (x, y, z) of the sphere. The
     * subscripted inputs come before x, y and z, which they contain.
     */
    private List<ItemFormulas> equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "5Slide20.png", "⪱(x-x≲0≳)⪵2⪶+(y-y≲0≳)⪵2⪶+(z-z≲0≳)⪵2⪶⪲_r_x≲0≳_y≲0≳_z≲0≳_x_y_z",
                "analytic geometry equation of sphere center radius rectangular coordinates"));
        return list;
    }

    private List<ItemFormulas> equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "5Slide21.png", "<4⩓3>×π×a×b×c_V_a_b_c",
                "analytic geometry equation of ellipsoid center semi-axes volume"));
        return list;
    }

    private List<ItemFormulas> elliptic_cylinder_with_axis_as_z_axis() {
        List<ItemFormulas> list = new ArrayList<>();
        // Volume of the part of height h.
        list.add(new ItemFormulas("", "5Slide22.png", "π×a×b×h_V_a_b_h",
                "analytic geometry elliptic cylinder axis z axis semi-axes volume height"));
        return list;
    }

    private List<ItemFormulas> elliptic_cone_with_axis_as_z_axis() {
        List<ItemFormulas> list = new ArrayList<>();
        // Volume from the apex to the section z = h, whose semi-axes are a×h/c and b×h/c.
        list.add(new ItemFormulas("", "5Slide23.png", "<π×a×b×h⪵3⪶⩓3×c⪵2⪶>_V_a_b_h_c",
                "analytic geometry elliptic cone axis z axis section volume"));
        return list;
    }
}
